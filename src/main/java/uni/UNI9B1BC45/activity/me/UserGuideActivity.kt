/*
 * Shows the user guide as a RecyclerView list filled by UserGuidePresenter. onResume asks the
 * presenter to load the guides and shows a dialog, but only while the list is empty. showGuides
 * appends each returned item as a type-7 row and then calls toggleDialog.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Bundle
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import item.MultipleItem
import uni.UNI9B1BC45.adapter.me.UserGuideAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityUserGuideBinding
import uni.UNI9B1BC45.model.me.UserGuideModel
import uni.UNI9B1BC45.presenter.UserGuidePresenter

/**
 * 用户使用手册
 */
class UserGuideActivity : BaseActivity<UserGuidePresenter, Any, UserGuideAdapter>(), ActivityCallbacks {

    private var binding: ActivityUserGuideBinding? = null

    override fun createAdapter(): UserGuideAdapter {
        return UserGuideAdapter(emptyList())
    }

    override fun createPresenter(): UserGuidePresenter {
        return UserGuidePresenter()
    }

    override fun createBackView(): ImageView {
        return binding!!.titleParent.back
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // createBackView reads binding with !!, so binding is inflated before super.onCreate in
        // case the base class asks for the back view there.
        binding = ActivityUserGuideBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding!!.root)
        binding!!.titleParent.text.text = "使用手册"
        binding!!.recyclerView.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerView.adapter = mAdapter
    }

    fun showGuides(userGuide: UserGuideModel?) {
        val list = userGuide?.data?.list
        // A null model, data or list, or an empty list, adds no rows, but toggleDialog still runs.
        if (list != null && list.isNotEmpty()) {
            for (item in list)
                mAdapter.addData(
                    MultipleItem(
                        7,
                        1,
                        item)
                )
        }
        toggleDialog()
    }

    override fun onResume() {
        super.onResume()
        // Once rows exist, coming back to the screen does not load the guides again or add them
        // twice.
        if (mAdapter.data.isEmpty()) {
            presenter.loadUserGuide()
            showDialog()
        }
    }
}
