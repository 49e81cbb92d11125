/*
 * Toggles a measuring mode over the globe map: a press either starts login, or calls show or hide
 * depending on getShow. Show applies the same trial-limit gate as the mark button, then, only when
 * GlobeActivity has a map view, sets the compass alpha to 0, builds a new MeasureTouchPanel on the
 * parent, pauses the overlay and marks the button selected. Hide reverses each step: it restores
 * compass alpha to 1, dismisses and clears the panel, closes the overlay and drops the selection.
 * The two-entry lists filled in initData, initListeners and initViews pair a normal and a selected
 * background, colour and icon.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import app.map.CompassHelper
import app.player.MeasureTouchPanel

import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.app.utils.ToastUtils

/**
 * 测量按钮
 */
class MeasureViewButton : MapOverBaseButton {
    /**
     * Rebuilt on every show and set to null on hide, so each measuring session starts from a new
     * panel instead of reusing a dismissed one.
     */
    var measureView: MeasureTouchPanel? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {}

    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
        } else {
            if (!getShow()!!) {
                show()
            } else {
                hide()
            }
        }
    }

    override fun initData() {
        // The entries pair the normal and select shapes, in that order; initListeners and
        // initViews fill their lists in the same normal-then-selected order.
        backgroundSelect.addAll(listOf(R.drawable.comm_normal_shape, R.drawable.comm_select_shape))
    }

    override fun initOverlay(context: Context) {
        buttonType = "measure"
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
        text?.setText("测量")
        icon?.setBackgroundResource(R.mipmap.measure)
    }

    override fun initListeners() {
        colorSelect.addAll(listOf(R.color.black, R.color.white))
    }

    override fun initViews() {
        iconSelect.addAll(listOf(R.mipmap.measure, R.mipmap.measure_select))
    }

    override fun hide() {
        super.hide()
        val globeActivity = parent?.context as GlobeActivity
        val mapView = globeActivity.mapView

        mapView?.let {
            CompassHelper.setCompassAlpha(it, 1.0f)
        }

        measureView?.dismiss()
        measureView = null
        closeOverlay()
        updateSelectState(false)
    }

    override fun show() {
        if (!isFeatureEnabled()) {
            if (isLimitExhausted()) {
                ToastUtils.show(
                    mContext.applicationContext,
                    "体验次数已用尽，请购买会员"
                )
                mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))
                // When the limit is exhausted, the flag is reset so the next press takes the show
                // branch again.
                show = false
                return
            }
            consumeLimit()
        }
        super.show()

        val globeActivity = parent?.context as GlobeActivity
        val mapView = globeActivity.mapView

        // Without a map view nothing after super.show runs, so the button counts as shown but no
        // panel is created and the overlay is not paused.
        mapView?.let {
            CompassHelper.setCompassAlpha(it,0.0f)
            // 创建测量面板到地图容器布局
            measureView = MeasureTouchPanel(parent!!)
            measureView!!.release()
            pauseOverlay()
            updateSelectState(true)
        }
    }

}
