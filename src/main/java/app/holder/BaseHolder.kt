package app.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.globe.OverlayLayerManager
import uni.UNI9B1BC45.activity.globe.GlobeActivity

/**
 * A panel built from one layout over the map: the constructor inflates getLayoutId() and runs the
 * bindView and initView hooks; the view appears only once show() adds it to parent.
 */
abstract class BaseHolder(parent: ViewGroup) {
    var view: View? = null
    var parent: ViewGroup? = parent

    val itemView: View?
        get() = view

    val rootView: View?
        get() = view

    val parentView: ViewGroup?
        get() = parent

    /** The overlay of the GlobeActivity that parent belongs to. */
    val overlayLayer: OverlayLayerManager?
        get() = (parent?.context as? GlobeActivity)?.overlayManager

    init {
        // Inflated without a root, so it gets layout params only when show() adds it to parent.
        view = LayoutInflater.from(parent.context).inflate(getLayoutId(), null)
        // These hooks run from the base constructor, before subclass property initialisers, so
        // overrides must not rely on subclass fields yet.
        bindView()
        initView()
    }

    abstract fun getLayoutId(): Int

    open fun bindView() {}

    open fun initView() {}

    /**
     * Adding a view that already has a parent throws, so check isShown() before calling this
     * again.
     */
    fun show() {
        parent?.addView(view)
    }

    fun hide() {
        parent?.removeView(view)
    }

    fun dismiss() {
        hide()
    }

    /**
     * True while the view is attached to any parent, not just this one.
     */
    fun isShown(): Boolean = view?.parent != null

    open fun onRelease() {
        hide()
    }
}
