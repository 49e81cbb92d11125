/*
 * Shows privacy toggles loaded from MenuSettingsStore in a recycler and saves the whole set back
 * as JSON whenever one is tapped. onCreate inflates the binding before the base class runs, wires
 * the recycler, then loads the list. loadPrivacySettings puts the same model objects, in the same
 * order, into both the activity's list field and the adapter, so adapter positions match list
 * indexes. A tap flips isOpen on the tapped model, redraws that row and writes the list under the
 * "privacy_json" key.
 */
package uni.UNI9B1BC45.activity.me

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import item.MultipleItem
import uni.UNI9B1BC45.adapter.me.PrivacySettingRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityPrivacySettingBinding
import uni.UNI9B1BC45.model.me.PrivacySettingRecyclerViewItemModel
import uni.UNI9B1BC45.presenter.EmptyPresenter
import app.util.MenuSettingsStore

class PrivacySettingActivity : BaseActivity<EmptyPresenter, Any, PrivacySettingRecyclerAdapter>(),
    ActivityCallbacks {
    companion object {
        /**
         * When the store returns null, list stays null and no rows are added.
         */
        private fun loadPrivacySettings(instance: PrivacySettingActivity) {
            val list = MenuSettingsStore.loadPrivacyItems(instance)
            instance.list = list
            list?.forEach {
                instance.adapter.addData(MultipleItem<Any?>(7, 1, it))
            }
        }

    }

    /**
     * Read by the click handler to update and serialize the settings; it is null before loading or
     * when the store returned nothing.
     */
    val modelList: ArrayList<PrivacySettingRecyclerViewItemModel>?
        get() {
            return list
        }

    private lateinit var binding: ActivityPrivacySettingBinding
    private var list: ArrayList<PrivacySettingRecyclerViewItemModel>? = null

    override fun createAdapter(): PrivacySettingRecyclerAdapter {
        return PrivacySettingRecyclerAdapter(mutableListOf())
    }

    override fun createPresenter(): EmptyPresenter {
        return EmptyPresenter()
    }

    override fun createBackView(): ImageView {
        return binding.backButton
    }

    @SuppressLint("NewApi")
    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityPrivacySettingBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        binding.recycler.layoutManager = LinearLayoutManager(this@PrivacySettingActivity)
        binding.recycler.adapter = adapter

        // onCreate runs on the main thread, so runOnUiThread runs the load at once rather than
        // queueing it.
        runOnUiThread { loadPrivacySettings(this) }

        adapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View, position: Int ->
            val multipleItem = adapter.getItem(position) as MultipleItem<PrivacySettingRecyclerViewItemModel?>
            val model: PrivacySettingRecyclerViewItemModel = multipleItem.data as PrivacySettingRecyclerViewItemModel

            model.isOpen = !model.isOpen
            this@PrivacySettingActivity.adapter.notifyItemChanged(position)

            // The adapter holds the same object as the list, so this stores the already toggled
            // model back at its own index; with a null list nothing is set.
            modelList?.set(position, model)

            MenuSettingsStore.saveSetting(this, "privacy_json", Gson().toJson(modelList))
        }
    }
}
