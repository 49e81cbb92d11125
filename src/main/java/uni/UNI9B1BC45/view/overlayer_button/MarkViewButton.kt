/*
 * Turns a map overlay button into a toggle for the mark panel. A press sends users for whom
 * canUseFeature is false to login; otherwise it hides the panel if it is showing, or shows it.
 * When the feature is not enabled, showing first checks the trial limit: once isLimitExhausted
 * reports true it opens the member center and leaves show false, and otherwise it consumes one
 * use. It then creates a single MarkViewPanel on the parent if none exists, calls release on it
 * and posts a GlobeLayerEvent with isAddMark set. Hiding dismisses that same panel.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.player.MarkViewPanel
import app.util.EventBusHelper

import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.UNI9B1BC45.model.event.GlobeLayerEvent
import uni.app.utils.ToastUtils

/**
 * 标记按钮
 */
class MarkViewButton : MapOverBaseButton {
    /**
     * Null until the first show creates it; after that the same panel is reused, so later toggles
     * dismiss and release one instance.
     */
    var markView: MarkViewPanel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
        } else {
            // With no panel yet, the press falls through to show, which creates it.
            if (markView != null) {
                val isShow = markView?.isShowing()
                if (isShow!!) {
                    //如果已经显示了就隐藏
                    hide()
                    return
                }
            }
            show()
        }
    }

    override fun initData() {}
    override fun initOverlay(context: Context) {
        buttonType = "mark"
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
        text?.text = "标记"
        icon?.setBackgroundResource(R.drawable.mark)
    }
    override fun initListeners() {}
    override fun initViews() {}
    override fun hide() {
        super.hide()
        markView?.dismiss()
    }

    override fun show() {
        if (!isFeatureEnabled()) {
            if (isLimitExhausted()) {
                ToastUtils.show(
                    mContext.applicationContext,
                    "体验次数已用尽，请购买会员"
                )
                mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))
                // Resetting show keeps the button in its hidden state after the limit check
                // refused to open the panel.
                show = false
                return
            }
            consumeLimit()
        }
        super.show()
        if (markView == null) {
            markView = MarkViewPanel(parent!!)
        }
        markView?.release()
        val globeLayerEvent = GlobeLayerEvent()
        globeLayerEvent.isAddMark = true
        // Other event bus subscribers receive this event; the button itself does not change the
        // map layers.
        EventBusHelper.getInstance().post(globeLayerEvent)
    }
}
