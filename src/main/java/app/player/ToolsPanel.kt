/*
 * Drives the raster colour and terrain settings of the current map style from sliders and keeps
 * the colour values in MapStyleManager as well. bindViews() binds the layout and sets default
 * slider positions and labels. It then calls setupListeners(), an empty hook that a subclass fills
 * to wire the sliders to the setters. Each colour setter maps a slider position to a value, rounds
 * it to one decimal, shows it, applies it to the raster layer for MapStyleManager's current layer
 * id and stores it there. Terrain exaggeration is applied to the style but not stored, and other
 * methods swap the settings container for a coordinate readout or ease the camera.
 */
package app.player

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.extension.style.layers.generated.RasterLayer
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.terrain.generated.getTerrain
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.camera
import app.overlay.OverlayPanel
import uni.UNI9B1BC45.R
import uni.UNI9B1BC45.databinding.ToolsLayoutBinding
import app.util.MapStyleManager
import app.util.PrefsUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Slider positions map to raster and terrain values on the current map style and are mirrored into
 * MapStyleManager.
 */
@SuppressLint("InflateParams")
open class ToolsPanel(parent: ViewGroup) : OverlayPanel(parent) {
    var binding: ToolsLayoutBinding? = null
        private set
    // Formatted values are parsed back as doubles, so the decimal separator must be '.'
    private val decimalFormat = DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US))
    override fun getLayoutId(): Int = R.layout.tools_layout
    override fun bindViews() {
        val parentView = getParentGroup()
        PrefsUtils.getInt(parentView?.context, "uid")
        val layoutView = getContentView()
        binding = ToolsLayoutBinding.bind(layoutView!!)
        // The labels are written by hand because setupListeners() has not run yet. These
        // setProgress calls therefore reach no setter and leave the map untouched. The numbers
        // match the setters: 60 gives 60/100*2-1 = 0.2, and 63 gives 0.26, shown as "0.3".
        binding?.saturationSeekbar?.setProgress(60)
        binding?.saturationProgress?.setText("0.2")
        binding?.contrastSeekbar?.setProgress(63)
        binding?.contrastProgress?.setText("0.3")
        setupListeners()
    }

    /**
     * Called last in bindViews(), after binding is set. It is empty here, so in this class moving
     * a slider changes only the slider.
     */
    open fun setupListeners() {}

    fun hideContainer() {
        binding?.latitudeParent?.setVisibility(View.GONE)
    }

    /**
     * Each setter is also called directly because this class attaches no slider listener. When a
     * subclass does attach one, the setter may run twice with the same value. Results: brightness
     * 0.0, contrast 0.26 shown as 0.3, saturation 0.2.
     */
    fun resetProgress() {
        binding?.lightSeekbar?.setProgress(0)
        setBrightness(0.0)
        binding?.contrastSeekbar?.setProgress(63)
        setContrast(63.0)
        binding?.saturationSeekbar?.setProgress(60)
        setSaturation(60.0)
    }

    fun resetTerrain() {
        binding?.terrainSeekbar?.setProgress(0)
        // This call applies 0/100*2-1+2+3 = 4.0. The exaggeration(3.0) call below then overwrites
        // it, so 3.0 is what remains while the label reads 0.0.
        setTerrainExaggeration(0.0)

        val style = getMapboxMap()?.getStyle()
        val terrain = if (style != null) style.getTerrain("terrain_source") else null
        terrain?.exaggeration(3.0)
    }

    fun setContrast(progress: Double) {
        // Maps the position linearly onto -1..1: 0 gives -1.0, 50 gives 0.0 and 100 gives 1.0.
        // Position 63 gives 0.26, which is rounded to "0.3", and that rounded text is what gets
        // parsed back below.
        val contrast = decimalFormat.format((progress / 100.0 * 2) - 1)
        binding?.contrastProgress?.setText(contrast)

        val controller = MapStyleManager.getOrCreateInstance()
        val layerId = controller.getCurrentLayerId()
        val style = getMapboxMap()?.getStyle()

        // Both Gaode layers are adjusted through the Gaode image layer
        val layer = when (layerId) {
            "gaode_img_layer", "gaode_zhuji_layer" -> if (style != null) style.getLayer("gaode_img_layer") else null
            else -> if (style != null) style.getLayer(layerId) else null
        }
        (layer as? RasterLayer)?.rasterContrast(contrast.toDouble())
        // The value is stored even when no layer was changed, so MapStyleManager always holds the
        // last chosen contrast.
        controller.setContrast(contrast.toDouble())
    }

    fun setBrightness(progress: Double) {
        // Divides the position by 100 and rounds to one decimal, so 37 gives 0.37 and then "0.4".
        // The result becomes the raster layer's minimum brightness.
        val brightness = decimalFormat.format(progress / 100.0)
        binding?.lightProgress?.setText(brightness)

        val controller = MapStyleManager.getOrCreateInstance()
        val layerId = controller.getCurrentLayerId()
        val style = getMapboxMap()?.getStyle()

        val layer = when (layerId) {
            "gaode_img_layer", "gaode_zhuji_layer" -> if (style != null) style.getLayer("gaode_img_layer") else null
            else -> if (style != null) style.getLayer(layerId) else null
        }
        (layer as? RasterLayer)?.rasterBrightnessMin(brightness.toDouble())
        controller.setBrightnessMin(brightness.toDouble())
    }

    fun setSaturation(progress: Double) {
        // Uses the same -1..1 mapping as contrast, so 60 gives 0.2. The Gaode layer redirection
        // and the storage in MapStyleManager work the same way too.
        val saturation = decimalFormat.format((progress / 100.0 * 2) - 1)
        binding?.saturationProgress?.setText(saturation)

        val controller = MapStyleManager.getOrCreateInstance()
        val layerId = controller.getCurrentLayerId()
        val style = getMapboxMap()?.getStyle()

        val layer = when (layerId) {
            "gaode_img_layer", "gaode_zhuji_layer" -> style?.getLayer("gaode_img_layer")
            else -> style?.getLayer(layerId)
        }
        (layer as? RasterLayer)?.rasterSaturation(saturation.toDouble())
        controller.setSaturation(saturation.toDouble())
    }

    fun setTerrainExaggeration(progress: Double) {
        // The label shows the raw slider position, such as "50.0", not the exaggeration that is
        // applied.
        binding?.terrainProgress?.setText(progress.toString())
        // Simplifies to progress/50 + 4: 0 gives 4.0, 50 gives 5.0 and 100 gives 6.0. Nothing is
        // stored in MapStyleManager for terrain.
        val value = decimalFormat.format(progress / 100 * 2 - 1 + 2.0 + 3)

        val style = getMapboxMap()?.getStyle()
        val terrain = if (style != null) style.getTerrain("terrain_source") else null
        terrain?.exaggeration(value.toDouble())
    }

    @SuppressLint("SetTextI18n")
    fun updateCoordinates() {
        // Swaps the settings container out for the coordinate readout. onClose() in
        // ToolsPanelController swaps them back.
        binding?.latitudeParent?.setVisibility(View.VISIBLE)
        binding?.parent?.setVisibility(View.GONE)
        // The pattern keeps five decimals and forces no integer digit, so 0.5 would read ".50000".
        // The text puts the camera centre's longitude first, then its latitude.
        val format = DecimalFormat(".00000")
        val latitude = format.format(this.getMapView()?.getMapboxMap()?.getCameraState()?.center?.latitude())
        val longitude = format.format(this.getMapView()?.getMapboxMap()?.getCameraState()?.center?.longitude())
        binding?.latitudeContent?.setText("$longitude,$latitude")
    }

    fun showContainer() {
        binding?.parent?.setVisibility(View.VISIBLE)
    }

    fun toggleGlobe() {
        // The label text itself holds the state. When it reads the first value, it is switched to
        // the other one and the camera eases to a tilted close view (pitch 75, zoom 15) over 2 s.
        // Otherwise the camera eases back to a flat wide view (pitch 0, zoom 1).
        if (binding?.globeTv?.getText().toString() == "球形") {
            binding?.globeTv?.setText("平面")
            binding?.globeSwitch?.setImageResource(R.drawable.rule_close)
            // The label and icon have already flipped at this point. Without a map view or camera,
            // the UI changes but the camera stays where it is.
            val map = this.getMapView() ?: return
            val camera = map.camera ?: return
            val cameraOptions = CameraOptions.Builder().pitch(75.0).zoom(15.0).build()
            val animationOptions = MapAnimationOptions.Builder().duration(2000L).build()
            camera.easeTo(cameraOptions, animationOptions)
        } else {
            binding?.globeTv?.setText("球形")
            binding?.globeSwitch?.setImageResource(R.drawable.rule_open)
            val map = this.getMapView() ?: return
            val camera = map.camera ?: return
            val cameraOptions = CameraOptions.Builder().pitch(0.0).zoom(1.0).build()
            val animationOptions = MapAnimationOptions.Builder().duration(2000L).build()
            camera.easeTo(cameraOptions, animationOptions)
        }
    }
}
