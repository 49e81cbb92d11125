/*
 * Lists the user's VR points through MyVRPointPresenter: onResume requests them and
 * onVRPointLoaded replaces the rows. A confirmed tap on a row's delete control sends the delete
 * and removes the row once onDeleteResult receives a non-empty response. deletePosition carries
 * the row index from the confirm to that result. Each request is paired with showDialog, and each
 * callback calls toggleDialog.
 */
package uni.UNI9B1BC45.activity.me

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import androidx.recyclerview.widget.LinearLayoutManager
import config.AppConfig
import callback.ActivityCallbacks
import item.MultipleItem
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.me.MyVRPointAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityMyVrpointBinding
import uni.UNI9B1BC45.model.me.VRPointBean
import uni.UNI9B1BC45.model.me.VRPointList
import uni.UNI9B1BC45.presenter.MyVRPointPresenter
import app.util.ConfirmDialog

class MyVRPointActivity : BaseActivity<MyVRPointPresenter, Any, MyVRPointAdapter>(), ActivityCallbacks {

    /**
     * Set on confirm and read by onDeleteResult; null until a delete is confirmed.
     */
    private var deletePosition: Int? = null

    private lateinit var binding: ActivityMyVrpointBinding

    override fun createAdapter() = MyVRPointAdapter(emptyList())

    override fun createBackView() = binding.titleParent.backRl

    override fun createPresenter() = MyVRPointPresenter()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        // createBackView reads binding, so it is inflated before super.onCreate runs.
        binding = ActivityMyVrpointBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleParent.text.text = "我的VR点"
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) as MultipleItem<*>
            // Only type-7 rows, the kind onVRPointLoaded adds, respond to the delete control.
            if (item.itemType == 7) {
                when (view.id) {
                    R.id.item_delete_parent -> {
                        ConfirmDialog.create(this@MyVRPointActivity, "确定删除？", object :
                            ConfirmDialog.ConfirmCallback {
                            override fun onConfirm() {
                                deletePosition = position
                                val bean = item.item as VRPointList
                                // The delete request is keyed by the row's vid, while removal
                                // later uses the stored position.
                                presenter.deleteVRPoint(bean.vid)
                                showDialog()
                            }

                            override fun onCancel() {
                            }
                        }).show()
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // There is no paging, so each resume fetches the whole list again.
        presenter.loadVRPoints(uid)
        showDialog()
    }

    fun onDeleteResult(s: String?) {
        toggleDialog()
        // A non-empty response removes the row at deletePosition, and a null or empty one leaves
        // the list unchanged.
        if (!TextUtils.isEmpty(s)) {
            adapter.removeAt(deletePosition!!)
        }
    }

    fun onVRPointLoaded(bean: VRPointBean?) {
        toggleDialog()
        // Each load replaces the rows; they are filled only when the response code equals
        // AppConfig.tileIndex and the list has entries.
        adapter.setList(null)
        if (bean != null && bean.code == AppConfig.tileIndex && !bean.data.list.isEmpty()) {
            val list = bean.data.list
            // Each entry becomes one type-7 row, which is the type the delete handler checks for.
            for (item in list) {
                adapter.addData(MultipleItem<VRPointList>(7, 1, item))
            }
        }
    }
}
