/*
 * Lists anchor scripts page by page, with load-more only, and opens the detail screen for a tapped
 * row. The first page is requested in onResume while page is 1, and later pages through the
 * load-more listener. Each response goes to onScriptsLoaded, which hides the dialog, closes the
 * footer and adds rows. page is shared state: loadNextPage raises it before the request, and
 * onScriptsLoaded reads it to choose between replacing and appending, lowering it again when a
 * later page comes back empty.
 */
package uni.UNI9B1BC45.activity.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import listener.ItemClickListener
import item.MultipleItem
import com.scwang.smart.refresh.layout.api.RefreshLayout
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.me.AnchorScripListRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityAnchorScriptListBinding
import uni.UNI9B1BC45.model.me.ScriptListBean
import uni.UNI9B1BC45.model.me.ScriptListItem
import uni.UNI9B1BC45.presenter.AnchorScriptListPresenter

class AnchorScriptListActivity : BaseActivity<AnchorScriptListPresenter, Any?, AnchorScripListRecyclerAdapter?>(),
    ActivityCallbacks {
    private var binding: ActivityAnchorScriptListBinding? = null
    /**
     * 1-based number of the page last requested; onResume and onScriptsLoaded check it to decide
     * whether the list is reset.
     */
    private var page = 1
    private var pageSize = 10

    override fun createBackView(): View? {
        return binding!!.titleParent.backRl
    }

    override fun createAdapter(): AnchorScripListRecyclerAdapter? {
        return AnchorScripListRecyclerAdapter(emptyList())
    }

    override fun createPresenter(): AnchorScriptListPresenter {
        return AnchorScriptListPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAnchorScriptListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState) // 调用父类的 onCreate 方法
        setContentView(binding!!.root)

        // Pull-down refresh is off, so after the first page only load-more at the bottom triggers
        // requests.
        binding!!.swipeToRefresh.setEnableRefresh(false)
        binding!!.swipeToRefresh.setOnLoadMoreListener{
            loadNextPage(this, it)
        }
        binding!!.recycler.layoutManager = LinearLayoutManager(this)
        binding!!.recycler.adapter = adapter

        binding!!.titleParent.text.text = "主播话术"

        adapter!!.setOnItemChildClickListener(object : ItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position) as MultipleItem<*>
                val itemData = item.data as ScriptListItem


                navigate(
                    Intent(this@AnchorScriptListActivity, AnchorScriptDetailActivity::class.java)
                        .apply {
                            // AnchorScriptDetailActivity reads this id with -1 as its default.
                            putExtra("id", itemData.id)
                        }
                )
            }
        })


    }

    private fun loadNextPage(activity: AnchorScriptListActivity, refreshLayout: RefreshLayout) {
        val rotate: Animation = AnimationUtils.loadAnimation(activity, R.anim.anim_circle_rotate)
        rotate.interpolator = LinearInterpolator()
        activity.binding!!.swipeToRefresh.refreshFooter!!.view.findViewById<View>(R.id.icon)
            .startAnimation(rotate)
        // page is raised before the request, so a first load-more from page 1 asks for page 2 with
        // 10 items.
        activity.page++
        activity.presenter.loadScriptList(page, pageSize)
        activity.showDialog()
    }

    override fun onResume() {
        super.onResume()
        // Resuming refetches only while page is still 1. Once more pages are loaded, coming back
        // from a detail screen keeps the list as it is.
        if (page == 1) {
            presenter.loadScriptList(page, pageSize)
            showDialog()
        }
    }

    fun onScriptsLoaded(bean: ScriptListBean?) {
        toggleDialog()
        binding!!.swipeToRefresh.finishLoadMore()
        if (page == 1) {
            // Page 1 can be fetched again on each resume, so the old rows are cleared first to
            // avoid duplicates. A null or empty response leaves the list empty.
            adapter!!.data.clear()
            if (null != bean && null != bean.data && null != bean.data.list && bean.data.list.isNotEmpty()) {
                for (item in bean.data.list) {
                    adapter!!.addData(
                        MultipleItem<ScriptListItem>(
                            7,
                            1,
                            item
                        )
                    )
                }
            }
        } else {
            // For example, if page 3 returns no items, page drops back to 2.
            if (null != bean && null != bean.data && null != bean.data.list && bean.data.list.isNotEmpty()) {
                for (item in bean.data.list) {
                    adapter!!.addData(
                        MultipleItem<ScriptListItem>(
                            7,
                            1,
                            item
                        )
                    )
                }
            } else {
                page-- // nothing came: the same page is asked for next time
            }
        }
    }
}
