/*
 * Opens and closes the VR list panel over the globe and coordinates it with the search VR layer of
 * GlobeActivity. The VR data is stored through data or setVRList and is copied into the panel's
 * adapter only while that adapter is empty. Show and hide each branch on isSearchVrLayerVisible.
 * With search results showing, the list panel is dismissed and the button keeps its shown state;
 * otherwise the panel is created, refreshed and selected. A press while shown first closes an open
 * search overlay, and only on a later press removes the search layers and hides.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.map.VrPointsOverlay
import app.player.VrListTouchPanel

import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.UNI9B1BC45.model.VRTypeListData
import uni.app.utils.ToastUtils

/**
 * 显示列表的按钮
 */
class MoreViewButton : MapOverBaseButton {
    var moreView: VrListTouchPanel? = null
    private var vrList: List<VRTypeListData>? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    /**
     * 获取VR数据列表
     */
    var data: List<VRTypeListData>?
        get() = vrList
        set(globalVrDataList) {
            vrList = globalVrDataList
        }

    /**
     * 刷新VR列表数据
     * 处理面板创建、显示状态和数据加载
     */
    private fun refreshVrList() {
        // 创建VR列表面板（如果不存在）
        if (moreView == null) {
            moreView = VrListTouchPanel(parent!!)
        }
        // 显示面板
        moreView?.release()
        // 如果面板中没有项目且有原始数据，加载原始数据
        if (moreView!!.adapter!!.data.size <= 0 && vrList != null) {
            moreView?.addVrItems(vrList!!)
        }

        updateSelectState(true)
    }

    /**
     * 更新可见性
     * 根据搜索Vr图层是否可见更新覆盖层和工具按钮的显示状态
     */
    private fun updateVisibility() {
        // 获取GlobeActivity
        val globeActivity =
            mContext as GlobeActivity
        // 检查搜索Vr图层是否可见
        if (globeActivity.isSearchVrLayerVisible()) {
            // 当搜索图层可见时：
            // 1. 隐藏更多列表
            hideMoreView()
            // Search mode drops only the list and leaves the overlays as they are; the else branch
            // resumes the overlay and resets the layer and tools buttons.
            moreView?.dismiss()
        } else {
            // 图层未搜索：
            // 1. 恢复覆盖层显示
            resumeOverlay()
            // 2. 重置工具和图层按钮状态
            resetLayerViewButton()
            resetToolsViewButton()
        }
    }

    /**
     * 隐藏更多列表面板
     */
    private fun hideMoreView() {
        updateSelectState(false)
    }

    /**
     * 处理按钮按下事件
     * 根据当前状态执行显示或隐藏操作
     */
    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
        } else {
            if (!getShow()!!) {
                show()
            } else {
                // 如果面板已显示，根据不同模式关闭
                val globeActivity = mContext as GlobeActivity
                if (globeActivity.isSearchVrLayerVisible()) {
                    // In search mode with a search overlay open, the first press only dismisses
                    // that overlay; the next press removes the search layers and then hides.
                    if (moreView?.searchOverlay != null) {
                        moreView?.dismissSearch()
                        return
                    }
                    removeSearchVrLayers()
                }
                hide()
            }
        }
    }

    override fun initData() {
        //更新高亮的状态
        backgroundSelect.addAll(listOf(R.drawable.comm_normal_shape, R.drawable.comm_select_shape))
    }

    override fun initOverlay(context: Context) {
        buttonType = "more"
        val inflater = LayoutInflater.from(context)
        view = inflater.inflate(layoutId, null)
        val layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)
        layoutParams.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        addView(view, layoutParams)
        text  = view?.findViewById(R.id.text)
        icon  = view?.findViewById(R.id.icon)
        text?.setText("更多")
        icon?.setBackgroundResource(R.mipmap.more)
    }

    override fun initListeners() {
        colorSelect.addAll(listOf(R.color.black, R.color.white))
    }

    override fun initViews() {
        iconSelect.addAll(listOf(R.mipmap.more, R.mipmap.more_select))
    }

    override fun hide() {
        // Before the panel has ever been created, hide only clears the base state.
        super.hide()
        if (moreView == null) return

        val globeActivity = mContext as GlobeActivity

        if (globeActivity.isSearchVrLayerVisible()) {
            if (moreView?.searchOverlay != null) {
                moreView?.dismissSearch()
            }
            // In search mode the button stays shown, so the next press goes through the search
            // branch of onButtonDown again.
            show = true

        } else {
            hideMoreView()
            moreView?.dismiss()
            // Outside search mode both the list and any search overlay are dismissed.
            moreView?.dismissSearch()
        }
    }

    override fun show() {
        if (!isFeatureEnabled()) {

            if (isLimitExhausted()) {
                //提示输入主播码
                if (isInviterCodeEmpty()) {
                    ToastUtils.show(
                        mContext.applicationContext,
                        "请输入主播码获取更多试用次数！"
                    )
                } else {
                    ToastUtils.show(
                        mContext.applicationContext,
                        "体验次数已用尽，请购买会员继续使用！"
                    )
                    mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))
                }

                show = false
                return
            }
            val globeActivity = mContext as GlobeActivity

            // This trial path does not call super.show. In search mode no use is consumed.
            // Otherwise show is set directly, the list is refreshed, and one use is consumed after
            // the panel is up.
            if (globeActivity.isSearchVrLayerVisible()) {
                updateVisibility()
                hideMoreView()
            } else  {
                show = true
                refreshVrList()
                consumeLimit()
            }

            return
        }
        super.show()

        // With the feature enabled, the search check runs inside updateVisibility and again below:
        // search mode dismisses the panel, and normal mode resumes overlays before the list is
        // refreshed.
        updateVisibility()

        val globeActivity = mContext as GlobeActivity
        if (globeActivity.isSearchVrLayerVisible()) {
            hideMoreView()
            moreView?.dismiss()
        } else {
            refreshVrList()
        }
    }

    /**
     * 设置VR列表数据
     * @param data 要设置的VR数据列表
     */
    fun setVRList(data: List<VRTypeListData>) {
        this.vrList = data
    }

    /**
     * 移除搜索VR相关图层
     * 清理地图上的搜索结果图层和数据源
     */
    fun removeSearchVrLayers() {
        // 获取地图视图实例
        val globeActivity = parent?.context as GlobeActivity
        val mapView = globeActivity.mapView
        if (mapView != null) {
            val globeActivity = parent?.context as GlobeActivity
            // The dialog is shown first. Then the layer and source named search_vr_layer and
            // search_vr_source are removed, and VrPointsOverlay is cleared. Without a map view
            // none of this runs, and the style calls are skipped while no style is loaded.
            globeActivity.showDialog()

            // 移除样式图层
            val style = mapView.mapboxMap.style
            style?.removeStyleLayer("search_vr_layer")
            // 移除样式数据源
            mapView.mapboxMap.style?.removeStyleSource("search_vr_source")
            VrPointsOverlay.clearOverlay(mapView,parent?.context as GlobeActivity)
        }
    }
}
