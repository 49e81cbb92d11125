package uni.UNI9B1BC45.activity.me

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import callback.ActivityCallbacks
import com.chad.library.adapter.base.BaseQuickAdapter
import listener.ItemClickListener
import item.MultipleItem
import com.scwang.smart.refresh.layout.api.RefreshLayout as RefreshEvent
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.adapter.me.AnchorScripListRecyclerAdapter
import uni.UNI9B1BC45.common.BaseActivity
import uni.UNI9B1BC45.databinding.ActivityAnchorScriptListBinding
import uni.UNI9B1BC45.model.me.ScripListBean
import uni.UNI9B1BC45.model.me.ScripListItem
import uni.UNI9B1BC45.presenter.AnchorScriplistPresenter

class AnchorScriptListActivity : BaseActivity<AnchorScriplistPresenter, Any?, AnchorScripListRecyclerAdapter?>(),
    ActivityCallbacks {
    private var binding: ActivityAnchorScriptListBinding? = null
    private var page = 1
    private var pageSize = 10

    override fun createBackView(): View? {
        return binding!!.titleParent.backRl
    }

    override fun createAdapter(): AnchorScripListRecyclerAdapter? {
        return AnchorScripListRecyclerAdapter(emptyList())
    }

    override fun createPresenter(): AnchorScriplistPresenter {
        return AnchorScriplistPresenter()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityAnchorScriptListBinding.inflate(layoutInflater)
        super.onCreate(savedInstanceState) // 调用父类的 onCreate 方法
        setContentView(binding!!.root)

        binding!!.swipeToRefresh.setEnableRefresh(false)
        binding!!.swipeToRefresh.setOnLoadMoreListener{
            onRefresh(this, it)
        }
        binding!!.recycler.layoutManager = LinearLayoutManager(this)
        binding!!.recycler.adapter = adapter

        binding!!.titleParent.text.text = "主播话术"

        adapter!!.b0(object : ItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                val item = adapter.getItem(position) as MultipleItem<*>
                val itemData = item.data as ScripListItem


                navigate(
                    Intent(this@AnchorScriptListActivity, AnchorScriptDetailActivity::class.java)
                        .apply {
                            putExtra("id", itemData.id)
                        }
                )
            }
        })


    }

    private fun onRefresh(activity: AnchorScriptListActivity, it: RefreshEvent) {
        val rotate: Animation = AnimationUtils.loadAnimation(activity, R.anim.anim_circle_rotate)
        val firstInterpolator: Interpolator = LinearInterpolator()
        rotate.interpolator = firstInterpolator
        activity.binding!!.swipeToRefresh.refreshFooter!!.view.findViewById<View>(R.id.icon)
            .startAnimation(rotate)
        activity.page++
        activity.presenter.loadScriptList(page, pageSize)
        activity.showDialog()
    }

    override fun onResume() {
        super.onResume()
        if (page == 1) {
            presenter.loadScriptList(page, pageSize)
            showDialog()
        }
    }

    fun onScriptsLoaded(bean: ScripListBean?) {
        toggleDialog()
        binding!!.swipeToRefresh.finishLoadMore()
        if (page == 1) {
            adapter!!.y().clear()
            if (null != bean && null != bean.data && null != bean.data.list && bean.data.list.isNotEmpty()) {
                for (item in bean.data.list) {
                    adapter!!.i(
                        MultipleItem<ScripListItem>(
                            7,
                            1,
                            item
                        )
                    )
                }
            }
        } else {
            if (null != bean && null != bean.data && null != bean.data.list && bean.data.list.isNotEmpty()) {
                for (item in bean.data.list) {
                    adapter!!.i(
                        MultipleItem<ScripListItem>(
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
