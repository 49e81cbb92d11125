/*
 * Map overlay button that shows or hides the contour lines and their labels in the Mapbox style of
 * the hosting GlobeActivity. Taps are gated by canUseFeature and then toggle by isShowing. show
 * checks the trial limit, calls super.show, makes both layers visible and marks the button
 * selected; hide reverses all three steps. The two-entry background, colour and icon lists filled
 * in the init hooks each pair a normal resource with a selected one.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility as LayerVisibility
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity
import uni.UNI9B1BC45.activity.me.MemberCenterActivity
import uni.app.utils.ToastUtils

class ContourViewButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
        MapOverBaseButton(context, attributeSet) {


    /**
     * Works only when the parent's context is a GlobeActivity. If the map or its style isn't
     * loaded the call does nothing, and each layer is touched only when the style has it, so a
     * style that holds just one of the two layers still works.
     */
    private fun setContourVisible(isVisible: Boolean) {
        val context: Context? = parent?.context
        val mapView = (context!! as GlobeActivity).mapView
        mapView?.mapboxMap?.style?.let { style ->

            var contourLayerName = "contour_line_layer"
            if (style.styleLayerExists(contourLayerName)) {
                style.getLayer(contourLayerName)?.visibility(if (isVisible) LayerVisibility.VISIBLE else LayerVisibility.NONE)
            }

            var contourLabelLayerName = "contour-label"
            if (style.styleLayerExists(contourLabelLayerName)) {
                style.getLayer(contourLabelLayerName)?.visibility(if (isVisible) LayerVisibility.VISIBLE else LayerVisibility.NONE)
            }
        }

    }

    override fun onButtonDown() {
        if (!canUseFeature()) {
            startLoginActivity()
            return
        }
        if (!isShowing()!!) {
            show()
        } else {
            hide()
        }

    }

    override fun initData() {
        backgroundSelect.addAll(
                arrayListOf(
                        R.drawable.comm_normal_shape,
                        R.drawable.comm_select_shape
                )
        )
    }

    override fun initOverlay(context: Context) {
        buttonType = "contour"
        view = LayoutInflater.from(context).inflate(layoutId, null)
        val attach =
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT).apply {
                    startToStart = LayoutParams.PARENT_ID
                    endToEnd = LayoutParams.PARENT_ID
                    topToTop = LayoutParams.PARENT_ID
                    bottomToBottom = LayoutParams.PARENT_ID
                }
        addView(view, attach)
        text = view?.findViewById<TextView>(R.id.text)
        icon = view?.findViewById<ImageView>(R.id.icon)
        text?.text = "等高线"
        // dp_10 is read already converted to pixels, so the size is set in PX units to avoid
        // scaling it a second time.
        text?.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                view?.context?.resources?.getDimensionPixelSize(R.dimen.dp_10)!!.toFloat()
        )
        icon?.setBackgroundResource(R.mipmap.contour)
    }

    override fun initListeners() {
        colorSelect.addAll(arrayListOf(R.color.black, R.color.white))

    }

    override fun initViews() {
        iconSelect.addAll(arrayListOf(R.mipmap.contour, R.mipmap.contour_select))
    }

    override fun hide() {
        super.hide()
        setContourVisible(false)
        updateSelectState(false)
    }

    override fun show() {
        if (!isFeatureEnabled()) {
            // Out of trial uses: a toast, a jump to the membership screen, and show reset to false
            // so the contour layers stay hidden.
            if (isLimitExhausted()) {
                ToastUtils.show2(
                        mContext.applicationContext,
                        "体验次数已用尽，请购买会员"
                )
                mContext.startActivity(Intent(mContext, MemberCenterActivity::class.java))

                show = false
                return
            }
            consumeLimit()
        }
        super.show()
        setContourVisible(true)
        updateSelectState(true)
    }
}
