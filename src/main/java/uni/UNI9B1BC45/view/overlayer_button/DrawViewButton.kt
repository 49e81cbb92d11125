/*
 * Map overlay button that opens a drawing overlay on the map container. Unlike the other buttons,
 * it decides between show and hide from the DrawViewHolder's own isShown rather than from the base
 * state. Each show, after the trial-limit check, builds a fresh holder on the parent and shows it;
 * hide calls onRelease on the current holder.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.player.DrawViewHolder
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.app.utils.ToastUtils

class DrawViewButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    MapOverBaseButton(context, attributeSet) {

    var drawView : DrawViewHolder? = null

    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
            return
        }
        // A null holder counts as not shown, so the first tap always goes to show.
        if (drawView?.isShown() == true) {
            hide()
        } else {
            show()
        }
    }

    override fun initData() {

    }

    override fun initOverlay(context: Context) {
        buttonType = "drawMap"
        view = LayoutInflater.from(context).inflate(layoutId, null)
        val attach =
            LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                startToStart = LayoutParams.PARENT_ID
                endToEnd = LayoutParams.PARENT_ID
                topToTop = LayoutParams.PARENT_ID
                bottomToBottom = LayoutParams.PARENT_ID
            }
        addView(view, attach)
        var text = view?.findViewById<TextView>(R.id.text)
        var icon = view?.findViewById<ImageView>(R.id.icon)
        text?.text = "绘图"
        icon?.setBackgroundResource(R.mipmap.draw)
    }

    override fun initListeners() {

    }

    override fun initViews() {

    }

    override fun hide() {
        super.hide()
        drawView?.onRelease()
    }


    override fun show() {
        if (!isFeatureEnabled()) {
            if (isLimitExhausted()) {
                ToastUtils.show2(
                        mContext.applicationContext,
                    "体验次数已用尽，请购买会员"
                )
                mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))

                show = false
                show = false

                return
            }
            consumeLimit()
        }

        // The old holder is dropped without onRelease, so each show gets a new holder built on the
        // current parent.
        drawView = null
        drawView = DrawViewHolder(parent!!)
        drawView?.show()
        // resumeOverlay and then pauseOverlay run in this order, so the overlay ends in the paused
        // state.
        resumeOverlay()
        pauseOverlay()
    }
}
