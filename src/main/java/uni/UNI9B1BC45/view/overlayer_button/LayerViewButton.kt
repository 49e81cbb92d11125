/*
 * Map overlay button that opens the map layer picker, a MapLayersTouchView on the map container.
 * It has no login or trial check and sets no buttonType. show builds the picker once, resumes the
 * overlay, resets the more and tools buttons and then shows the picker; hide releases it.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import app.player.MapLayersTouchView
import uni.UNI9B1BC45.R

class LayerViewButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
    MapOverBaseButton(context, attributeSet) {

    var layerView: MapLayersTouchView ?= null


    override fun onButtonDown() {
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
        text?.text = "图层"
        icon?.setBackgroundResource(R.mipmap.layer)
    }


    override fun initListeners() {
        colorSelect.addAll(arrayListOf(R.color.black, R.color.white))
    }

    override fun initViews() {
        iconSelect.addAll(arrayListOf(R.mipmap.layer, R.mipmap.layer_select))

    }

    override fun hide() {
        // Before any show there is no picker, so hide returns without calling super.hide or
        // changing the selected look.
        layerView ?: return
        super.hide()
        layerView?.onRelease()
        updateSelectState(false)
    }

    override fun show() {
        super.show()
        if (layerView == null) {
            // Created once with the parent, which must exist; later shows reuse the same picker
            // after onRelease.
            layerView = MapLayersTouchView(parent!!)
        }
        resumeOverlay()
        resetMoreViewButton()
        resetToolsViewButton()
        layerView?.show()
        updateSelectState(true)
    }
}
