/*
 * Map overlay button labelled VR that switches an explore layer in the hosting GlobeActivity. Taps
 * are gated by canUseFeature and toggle by isShowing; there is no trial-limit check here. show and
 * hide call the base first and then pass isShowing to setExploreLayerVisible, so the layer follows
 * whatever state the base has just set, and then they update the selected look.
 */
package uni.UNI9B1BC45.view.overlayer_button

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.activity.globe.GlobeActivity

class ExploreViewButton @JvmOverloads constructor(context: Context, attributeSet: AttributeSet?) :
        MapOverBaseButton(context, attributeSet) {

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
        // Two backgrounds, the normal shape and then the select shape, for the selected look that
        // show and hide switch between.
        backgroundSelect.addAll(
                arrayListOf(
                        R.drawable.comm_normal_shape,
                        R.drawable.comm_select_shape
                )
        )
    }

    @SuppressLint("SetTextI18n")
    override fun initOverlay(context: Context) {
        buttonType = "vr"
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
        text?.text = "VR"
        icon?.setBackgroundResource(R.mipmap.explore)
    }

    override fun initListeners() {
        colorSelect.addAll(arrayListOf(R.color.black, R.color.white))
    }

    override fun initViews() {
        iconSelect.addAll(arrayListOf(R.mipmap.explore, R.mipmap.explore_select))
    }

    override fun hide() {
        // super.hide must run first, because the layer visibility below is read from the state it
        // leaves.
        super.hide()
        (parent?.context as GlobeActivity).setExploreLayerVisible(isShowing()!!)
        updateSelectState(false)
    }

    override fun show() {
        // Assumes the button sits in a GlobeActivity; the cast throws otherwise.
        super.show()
        (parent?.context as GlobeActivity).setExploreLayerVisible(isShowing()!!)
        updateSelectState(true)
    }
}
