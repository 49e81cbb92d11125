/*
 * Lets the user pick one of four compass icons from a two-column grid. Tapping a cell saves that
 * icon's name under the "compass_icon" preference, posts a MapOverLayerEvent asking for the
 * compass view to refresh, and closes the screen. The grid items and the saved names come from the
 * same ordered map, so a grid position matches a name by its index.
 */
package uni.UNI9B1BC45.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import app.util.EventBusHelper
import app.util.PrefsUtils
import callback.ActivityCallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import item.MultipleItem
import listener.ItemClickAdapterListener
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.ChooseCompassAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityCompassChooseBinding
import uni.UNI9B1BC45.model.event.MapOverLayerEvent
import uni.UNI9B1BC45.presenter.EmptyPresenter
import uni.UNI9B1BC45.view.SpaceItemDecoration

class CompassChooseActivity :
    BaseActivity<EmptyPresenter, Any, ChooseCompassAdapter>(), ActivityCallbacks {
    private var binding: ActivityCompassChooseBinding? = null

    /**
     * mapOf keeps insertion order, so the drawable keys shown in the grid and the name values
     * saved on a tap line up by index.
     */
    val compassIcons = mapOf(
        R.mipmap.compass_1 to "compass_1",
        R.mipmap.compass_2 to "compass_2",
        R.mipmap.compass_3 to "compass_3",
        R.mipmap.compass_4 to "compass_4"
    )

    override fun createAdapter(): ChooseCompassAdapter = ChooseCompassAdapter(emptyList())

    override fun createPresenter(): EmptyPresenter = EmptyPresenter()

    override fun createBackView(): ImageView = binding!!.backButton

    override fun onCreate(bundle: Bundle?) {
        // The binding has to exist before super.onCreate, because createBackView reads
        // binding.backButton.
        binding = ActivityCompassChooseBinding.inflate(layoutInflater)
        super.onCreate(bundle)
        setContentView(binding!!.root)
        binding!!.recycler.layoutManager = GridLayoutManager(this, 2)
        binding!!.recycler.adapter = adapter
        binding!!.recycler.addItemDecoration(SpaceItemDecoration(0, 20))
        // Adds one item per entry, in map order, each carrying the drawable resource id.
        compassIcons.entries.forEach {
            adapter.addData(
                MultipleItem(
                    7,
                    1,
                    it.key
                )
            )
        }
        adapter.setOnItemClickListener(object : ItemClickAdapterListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, childPosition: Int) {
                // The position indexes the names in the same order: tapping position 2 saves
                // "compass_3", and a position past the fourth entry gives null.
                PrefsUtils.putString(this@CompassChooseActivity, "compass_icon", compassIcons.values.elementAtOrNull(childPosition))
                EventBusHelper.getInstance().post(MapOverLayerEvent().apply {
                    refreshCompassView = true
                })
                finish()
            }
        })
    }
}
