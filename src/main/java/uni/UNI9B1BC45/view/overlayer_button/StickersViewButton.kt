/*
 * Provides the map overlay button that toggles a stickers panel drawn over the map. onButtonDown
 * checks login and then switches between show and hide based on getShow. For users without the
 * feature, show charges one trial use. On the first successful show it creates a
 * TouchStickersPanel on the button's parent and reuses that panel afterwards. The three init
 * methods fill two-entry lists of backgrounds, text colors and icons for the normal and selected
 * looks.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import app.player.TouchStickersPanel
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.app.utils.ToastUtils

/**
 * 地图悬浮按钮:图集(贴图)
 */
class StickersViewButton(context: Context, attrs: AttributeSet?) : MapOverBaseButton(
    context, attrs
) {
    var stickersEventView: TouchStickersPanel? = null

    override fun initData() {
        backgroundSelect.addAll(
            listOf(
                R.drawable.comm_normal_shape,
                R.drawable.comm_select_shape
            )
        )
    }

    override fun initOverlay(context: Context) {
        buttonType = "collection"
        val layoutInflater = LayoutInflater.from(context)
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
        text = view?.findViewById(R.id.text)
        icon = view?.findViewById(R.id.icon)
        text?.text = "贴图"
        icon?.setBackgroundResource(R.mipmap.stickers)
    }

    override fun initListeners() {
        colorSelect.addAll(
            listOf(
                R.color.black,
                R.color.white
            )
        )
    }

    override fun initViews() {
        iconSelect.addAll(
            listOf(
                R.mipmap.stickers,
                R.mipmap.stickers_select
            )
        )
    }
    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
            return
        }
        // getShow() is force-unwrapped, so it must not return null here.
        if (getShow()!!) {
            hide()
        } else {
            show()
        }
    }

    override fun hide() {
        super.hide()
        // If the panel was never created, hide returns here and updateSelectState(false) is
        // skipped.
        stickersEventView?.hide() ?: return
        updateSelectState(false)
    }

    override fun show() {
        // For users without the feature, each opening consumes one trial use. Once none remain,
        // show opens MemberCenterActivity and resets show to false without calling super.show().
        if (!isFeatureEnabled()) {
            if (isLimitExhausted()) {
                ToastUtils.show2(
                    mContext.applicationContext,
                    "体验次数已用尽，请购买会员"
                )
                mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))
                show = false
                return
            }else{
                consumeLimit()
            }
        }
        super.show()
        // The panel is created lazily on the first successful show and then kept. This requires
        // the button to be attached, because parent is force-unwrapped.
        if (stickersEventView == null) {
            stickersEventView = TouchStickersPanel(parent!!)
        }
        updateSelectState(true)
        stickersEventView?.show()
        // Stickers are reloaded on every show, after the panel is made visible.
        stickersEventView?.loadStickers()
        (mContext as GlobeActivity).showDialog()
    }

}
