/*
 * A map overlay button that toggles a tools panel. onButtonDown sends anyone who fails
 * canUseFeature to login, and otherwise flips between show and hide. show applies the trial limit,
 * creates the ToolsPanelController on the first open, resets the layer and more buttons and marks
 * this button selected. hide dismisses the panel and clears the selection. The init overrides fill
 * the base class's lists of backgrounds, text colours and icons, two entries each, and inflate the
 * button's own layout.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import app.player.ToolsPanelController
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.app.utils.ToastUtils

/**
 * 地图悬浮按钮:工具（影像调色、地形夸张、球形/平面、中心坐标）
 */
class ToolsViewButton(context: Context, attrs: AttributeSet?) : MapOverBaseButton(
    context, attrs
) {
    var toolsView: ToolsPanelController? = null

    override fun initData() {
        // Kept at two entries to match colorSelect and iconSelect.
        backgroundSelect.addAll(
            listOf(
                R.drawable.comm_normal_shape,
                R.drawable.comm_select_shape
            )
        )
    }

    override fun initOverlay(context: Context) {
        buttonType = "tools"//悬浮按钮类型
        val layoutInflater = LayoutInflater.from(context)
        // Inflated with no parent, then attached with constraints that pin it to all four edges of
        // this view.
        view = layoutInflater.inflate(layoutId, null)
        val layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.MATCH_PARENT
        )
        layoutParams.startToStart=LayoutParams.PARENT_ID
        layoutParams.endToEnd=LayoutParams.PARENT_ID
        layoutParams.topToTop=LayoutParams.PARENT_ID
        layoutParams.bottomToBottom=LayoutParams.PARENT_ID
        addView(view,layoutParams)
        text = view.findViewById(R.id.text)
        icon = view.findViewById(R.id.icon)
        text?.text = "工具"
        icon?.setBackgroundResource(R.mipmap.tools)
    }

    override fun initListeners() {
        colorSelect.addAll(listOf(R.color.black, R.color.white))
    }

    override fun initViews() {
        iconSelect.addAll(listOf(R.mipmap.tools, R.mipmap.tools_select))
    }

    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
            return
        }
        // The !! needs the base class's show state to be non-null here, or it throws.
        if (getShow()!!) {
            hide()
        } else {
            show()
        }
    }

    /**
     * Nothing happens before the panel exists, as the layer button resets this one on its show.
     */
    override fun hide() {
        toolsView ?: return
        super.hide()
        toolsView?.dismiss()
        updateSelectState(false)
    }

    override fun show() {
        // Each open spends one trial for a non-member.
        if (!isFeatureEnabled()) {
            if (isLimitExhausted()) {
                ToastUtils.show2(
                    mContext.applicationContext,
                    "体验次数已用尽，请购买会员"
                )
                mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))
                // Clears the shown flag so the next tap tries show again.
                show = false
                return
            }else{
                consumeLimit()
            }
        }
        super.show()
        if (toolsView == null) {
            // Created once and reused after that. The button must be attached, or parent!! throws.
            toolsView = ToolsPanelController(parent!!)
        }
        resetLayerViewButton()
        resetMoreViewButton()
        toolsView?.show()
        updateSelectState(true)
    }
}
