/*
 * Shows the user's saved interest points as a paged list, ten rows per request through
 * MyInterestsPresenter, whose results come back in onCollectionLoaded and onDeleteResult. onResume
 * restarts at page 1 and pull-up load-more moves pageNum forward. A row tap posts that point's
 * coordinates on the event bus and closes the screen. The delete control asks for confirmation,
 * remembers the row in deletePosition and sends the delete request. Each request is paired with
 * showDialog, and each result callback calls toggleDialog.
 */
package uni.UNI9B1BC45.activity.me

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import item.MultipleItem
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.me.MyIntersestsAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityMyInterestsBinding
import uni.UNI9B1BC45.model.CollectionDataList
import uni.UNI9B1BC45.model.CollectionModel
import uni.UNI9B1BC45.model.event.GlobeLayerEvent
import uni.UNI9B1BC45.model.event.MeEvent
import uni.UNI9B1BC45.presenter.MyInterestsPresenter
import app.util.ConfirmDialog
import app.util.EventBusHelper

class MyInterestsActivity : BaseActivity<MyInterestsPresenter, Any, MyIntersestsAdapter>(), ActivityCallbacks {

    /**
     * Page last requested; onCollectionLoaded reads it to decide between clearing and appending,
     * and rolls it back when a later page comes back empty.
     */
    private var pageNum = 1
    private var pageSize = 10

    /**
     * Row index of the pending delete, set on confirm and read by onDeleteResult to drop that row;
     * null until a delete is confirmed.
     */
    private var deletePosition: Int? = null

    private lateinit var binding: ActivityMyInterestsBinding

    override fun createAdapter() = MyIntersestsAdapter(emptyList())

    override fun createBackView() = binding.titleParent.backRl

    override fun createPresenter() = MyInterestsPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        // createBackView reads binding, so it is inflated before super.onCreate runs.
        binding = ActivityMyInterestsBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.titleParent.text.text = "我的兴趣点"
        // Only load-more is enabled; fresh data comes from onResume instead of pull-to-refresh.
        binding.swipeToRefresh.setEnableRefresh(false)
        binding.swipeToRefresh.setOnLoadMoreListener {
            loadNextPage()
        }
        binding.recycler.layoutManager = LinearLayoutManager(this)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position) as MultipleItem<*>
            val bean = item.item as CollectionDataList
            // Holds the two events posted together below: the globe event carries the row's x and
            // y positions as doubles, and the MeEvent is flagged with isFinish.
            val event = arrayOfNulls<Any>(2)
            GlobeLayerEvent().let {
                it.collectionPoint[0] = bean.xPos.toDouble()
                it.collectionPoint[1] = bean.yPos.toDouble()
                event[0] = it
            }
            MeEvent().let {
                it.isFinish = true
                event[1] = it
            }
            // Both events go out in one call, then this screen closes.
            EventBusHelper.getInstance().postAll(*event)
            finish()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val item = adapter.getItem(position) as MultipleItem<*>
            // Only rows built with item type 7, as onCollectionLoaded builds them, handle the
            // delete control.
            if (item.itemType == 7) {
                when (view.id) {
                    R.id.item_delete_parent -> {
                        ConfirmDialog.create(this@MyInterestsActivity, "确定删除？", object :
                            ConfirmDialog.ConfirmCallback {
                            override fun onConfirm() {
                                // The position is stored now because the delete result arrives
                                // later in onDeleteResult without it.
                                deletePosition = position
                                val bean = item.item as CollectionDataList
                                presenter.deleteInterest(bean.id)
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
        // Every resume reloads from page 1, which replaces the rows shown.
        pageNum = 1
        presenter.loadInterests(pageNum, pageSize, uid)
        showDialog()
    }

    private fun loadNextPage() {
        // Spin the footer icon while the next page is requested
        val animation = AnimationUtils.loadAnimation(
            this@MyInterestsActivity,
            R.anim.anim_circle_rotate
        )
        animation.setInterpolator(LinearInterpolator())
        binding.swipeToRefresh.refreshFooter?.getView()
            ?.findViewById<View>(R.id.icon)!!.startAnimation(animation)
        // The page number moves up before the request; onCollectionLoaded moves it back if that
        // page is empty.
        pageNum += 1
        presenter.loadInterests(pageNum, pageSize, uid)
        showDialog()
    }

    fun onDeleteResult(s: String?) {
        toggleDialog()
        // A non-empty response string counts as a successful delete; a null or empty one leaves
        // the row in place.
        if (!TextUtils.isEmpty(s)) {
            adapter.removeAt(deletePosition!!)
        }
    }

    fun onCollectionLoaded(model: CollectionModel?) {
        toggleDialog()
        // Ends the load-more footer state whether or not rows came back.
        binding.swipeToRefresh.finishLoadMore()
        val list = model?.data?.list
        // Page 1 replaces the rows, and later pages append to them.
        if (pageNum == 1) {
            adapter.data.clear()
        }
        if (!list.isNullOrEmpty()) {
            list.forEach {
                adapter.addData(MultipleItem<CollectionDataList>(7, 1, it))
            }
        } else if (pageNum != 1) {
            pageNum -= 1
        }
    }
}
