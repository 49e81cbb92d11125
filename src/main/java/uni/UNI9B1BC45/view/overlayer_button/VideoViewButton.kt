/*
 * A map overlay button that turns the video points on the map on and off. onButtonDown sends
 * anyone who fails canUseFeature to login, and otherwise flips the state. show applies the trial
 * limit, opens the GlobeActivity's loading dialog and asks VideoPointManager to draw the points.
 * hide asks VideoPointManager to remove them. Both paths cast the parent's context to
 * GlobeActivity, so the button must sit inside one.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import app.map.VideoPointManager
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.app.utils.ToastUtils

/**
 * 地图悬浮按钮:视频点
 */
class VideoViewButton(context: Context, attrs: AttributeSet?) : MapOverBaseButton(
    context, attrs
) {
    override fun initData() {
        backgroundSelect.addAll(
            listOf(
                R.drawable.comm_normal_shape,
                R.drawable.comm_select_shape
            )
        )
    }

    override fun initOverlay(context: Context) {
        buttonType = "video"//悬浮按钮类型
        val layoutInflater = LayoutInflater.from(context)
        // Same attachment as the tools button: inflated with no parent, then pinned to all four
        // edges.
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
        text?.text = "视频"
        icon?.setBackgroundResource(R.mipmap.video)
    }

    override fun initListeners() {
        colorSelect.addAll(listOf(R.color.black, R.color.white))
    }

    override fun initViews() {
        iconSelect.addAll(listOf(R.mipmap.video, R.mipmap.video_select))
    }

    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
            return
        }
        // The !! needs a non-null show state from the base class.
        if (getShow()!!) {
            hide()
        } else {
            show()
        }
    }

    override fun hide() {
        super.hide()
        // No loading dialog opens here, only in show.
        VideoPointManager.updateVideoPoints(false, parent?.context as GlobeActivity)
        updateSelectState(false)
    }

    override fun show() {
        // Each time the points are turned on, a non-member spends one trial.
        if (!isFeatureEnabled()) {
            if (isLimitExhausted()) {
                ToastUtils.show2(
                    mContext.applicationContext,
                    "体验次数已用尽，请购买会员"
                )
                mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))
                // Leaves the button unselected, so the next tap tries show again.
                show = false
                return
            }else{
                consumeLimit()
            }
        }
        // The trial is spent before the dialog opens and the points are requested.
        super.show()
        // updateVideoPoints closes the loading dialog once the points are drawn.
        (parent?.context as GlobeActivity).showDialog()
        VideoPointManager.updateVideoPoints(true, parent?.context as GlobeActivity)
        updateSelectState(true)
    }
}
