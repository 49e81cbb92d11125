package app.overlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.globe.OverlayLayerManager
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import uni.UNI9B1BC45.activity.globe.GlobeActivity

/**
 * A panel laid over the map. The view is inflated and bound in the constructor, so subclass init
 * blocks can already use it; it is on screen only while added to parent.
 */
abstract class OverlayPanel(parent: ViewGroup) {
    var parent: ViewGroup? = parent
    var view: View? = null

    /**
     * Defaults to getLayoutId(); a subclass may override either one.
     */
    open val layoutRes: Int
        get() = getLayoutId()

    /** The overlay bar of the GlobeActivity hosting this panel. */
    val overlayManager: OverlayLayerManager?
        get() = (parent?.context as? GlobeActivity)?.overlayManager

    init {
        view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        // Runs from the base constructor, before subclass property initialisers, so bindViews must
        // not read subclass fields.
        bindView()
    }

    /**
     * Inflating layout 0 fails, so subclasses override this or layoutRes.
     */
    open fun getLayoutId(): Int = 0

    open fun bindView() {
        bindViews()
    }

    open fun bindViews() {}

    fun show() {
        // The guard makes a repeated show() a no-op instead of a second addView, which would
        // throw.
        if (view?.parent == null) parent?.addView(view)
    }

    /** Shows the panel. */
    open fun release() {
        show()
    }

    /**
     * show() adds nothing while the view still has a parent, so remove it from the old group
     * first.
     */
    fun attach(parent: ViewGroup) {
        this.parent = parent
        show()
    }

    /**
     * dismiss, hide and onRelease all end here, so overriding this changes all three.
     */
    open fun onClose() {
        parent?.removeView(view)
    }

    open fun dismiss() {
        onClose()
    }

    fun hide() {
        dismiss()
    }

    fun onRelease() {
        dismiss()
    }

    fun isShowing(): Boolean = view?.parent != null

    fun getContentView(): View? = view

    fun getParentGroup(): ViewGroup? = parent

    fun getMapView(): MapView? = (parent?.context as? GlobeActivity)?.mapView

    fun getMapboxMap(): MapboxMap? = getMapView()?.getMapboxMap()
}
