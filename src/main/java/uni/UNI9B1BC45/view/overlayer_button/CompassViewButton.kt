/*
 * Map overlay button that toggles a compass overlay on the map container. A tap first passes
 * through canUseFeature, which sends the user to login otherwise, and then flips between show and
 * hide by isShowing. show applies the trial limit when the feature isn't enabled, then builds one
 * CompassView on the parent the first time and reuses it on later shows, while hide detaches it.
 * isCompassActive and rotateCompass let outside code check the state and turn the dial.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.player.CompassView
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.app.utils.ToastUtils

class CompassViewButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    MapOverBaseButton(context, attributeSet) {

    var compassView : CompassView? = null

    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
            return
        }
        // isShowing() is nullable and forced here, so the base must already hold a value before
        // the first tap.
        if (!isShowing()!!) {
            show()
        } else {
            hide()
        }
    }

    override fun initData() {

    }

    override fun initOverlay(context: Context) {
        buttonType = "compass"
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
        text?.text = "罗盘"
        icon?.setBackgroundResource(R.mipmap.compass)
    }

    override fun initListeners() {

    }

    override fun initViews() {

    }

    override fun hide() {
        super.hide()
        compassView?.removeFromParent()
    }

    override fun show() {
        if (!isFeatureEnabled()) {
            if (isLimitExhausted()) {
                ToastUtils.show2(
                        mContext.applicationContext,
                        "体验次数已用尽，请购买会员"
                )
                mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))

                // Resetting show keeps the base state off, so the next tap tries show again and
                // reaches this same check.
                show = false
                return
            }
            consumeLimit()
        }
        super.show()
        // The view is created once and needs the button to be attached to a parent already; hide
        // only removes it from the parent, so later shows bring back the same instance and its
        // state.
        if (compassView == null) {
            compassView = CompassView(parent!!)
        }
        compassView?.addToParent()
        pauseOverlay()
    }

    // Shown, and either no settings popup yet or direction on with the location unlocked
    fun isCompassActive(): Boolean{
        val compass = compassView ?: return false
        if (!isShowing()!!) return false
        val settingsPopup = compass.getSettingsPopup() ?: return true
        return settingsPopup.isDirectionEnabled && !settingsPopup.isLocationLocked
    }

    /**
     * The dial and the line get the same angle; View.rotation is in degrees, so 90.0 turns both a
     * quarter turn clockwise.
     */
    fun rotateCompass(r: Double?){
        compassView?.getBinding()?.compass?.rotation = r!!.toFloat()
        compassView?.getBinding()?.line?.rotation = r!!.toFloat()
    }

}
