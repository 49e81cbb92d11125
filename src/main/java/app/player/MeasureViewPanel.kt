package app.player

import android.annotation.SuppressLint
import android.view.ViewGroup
import app.overlay.OverlayPanel
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.databinding.MeasureViewLayoutBinding

open class MeasureViewPanel(parent: ViewGroup) : OverlayPanel(parent) {
    var binding: MeasureViewLayoutBinding? = null
        private set

    /**
     * Runs during construction, after OverlayPanel's init has bound the views, so setupViews
     * overrides find binding set.
     */
    init {
        setupViews()
    }

    override val layoutRes: Int
        get() = R.layout.measure_view_layout

    override fun bindView() {
        binding = MeasureViewLayoutBinding.bind(view!!)
    }

    open fun setupViews() {
        // Subclasses can override to set up listeners
    }

    @SuppressLint("SetTextI18n")
    fun setDistance(distance: String) {
        // Appends the unit; the value is shown as given, e.g. "3.2" becomes "3.2km".
        binding?.distance?.setText("${distance}km")
    }
}
