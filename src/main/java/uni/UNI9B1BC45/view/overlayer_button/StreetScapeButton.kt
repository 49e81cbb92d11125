/*
 * Provides the map overlay button that switches GlobeActivity's street-view layer on and off. A
 * press checks login and then toggles between show and hide based on getShow. For users without
 * the feature, show charges one trial use per opening, or sends them to MemberCenterActivity when
 * none remain. Both show and hide pass getShow() to setStreetLayerVisible after the base class has
 * updated its state, then update the selected look.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.app.utils.ToastUtils

/**
 * 地图悬浮按钮:街景
 */
class StreetScapeButton(context: Context, attrs: AttributeSet?) : MapOverBaseButton(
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
        buttonType = "panorama"//悬浮按钮类型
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
        text = view.findViewById(R.id.text)
        icon = view.findViewById(R.id.icon)
        text?.text = "街景"
        icon?.setBackgroundResource(R.mipmap.build)
    }

    override fun initListeners() {
        colorSelect.addAll(listOf(R.color.black, R.color.white))
    }

    override fun initViews() {
        iconSelect.addAll(listOf(R.mipmap.build, R.mipmap.street_select))
    }

    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
            return
        }
        if (getShow()!!) {
            hide()
        } else {
            show()
        }
    }

    override fun hide() {
        super.hide()
        (parent?.context as GlobeActivity).setStreetLayerVisible(getShow()!!)
        updateSelectState(false)

    }

    override fun show() {
        if (!isFeatureEnabled()) {
            if (isLimitExhausted()) {
                ToastUtils.show2(
                    mContext.applicationContext,
                    "体验次数已用尽，请购买会员"
                )
                mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))
                // show is reset to false so the button stays unselected when no trial use remains,
                // and the layer is left untouched.
                show = false
                return
            }else{
                consumeLimit()
            }
        }
        super.show()
        (parent?.context as GlobeActivity).setStreetLayerVisible(getShow()!!)
        updateSelectState(true)
    }
}
