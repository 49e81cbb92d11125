/*
 * Shows a Mapbox map with a tilted, rotated camera, draws 3D buildings on it and lets two buttons
 * switch the light's position and color. The building layer and the light buttons are set up only
 * inside the style-load callback, because both need the loaded Style. The two toggle flags are the
 * only state the click handlers share.
 */
package uni.UNI9B1BC45.terrain3D

import android.graphics.Color
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.mapbox.geojson.Point
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.Style
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.eq
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.get
import com.mapbox.maps.extension.style.expressions.generated.Expression.Companion.literal
import com.mapbox.maps.extension.style.layers.addLayer
import com.mapbox.maps.extension.style.layers.generated.FillExtrusionLayer
import com.mapbox.maps.extension.style.light.generated.getLight

import uni.UNI9B1BC45.databinding.ActivityFillExtrusionBinding

class FillExtrusionActivity : AppCompatActivity() {

  private lateinit var binding: ActivityFillExtrusionBinding

  /**
   * Both flags start false and each press flips one, so presses alternate: the first press applies
   * the "true" preset, the second restores the other.
   */
  private var positionToggled = false
  private var colorToggled = false

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityFillExtrusionBinding.inflate(layoutInflater)
    setContentView(binding.root)

    binding.mapView.getMapboxMap().apply {
      setCamera(
        CameraOptions.Builder()
          .center(Point.fromLngLat(-74.0066, 40.7135))
          .pitch(45.0)
          .zoom(15.5)
          .bearing(-17.6)
          .build()
      )
      // The callback runs only once the style has loaded. Because of that, buttons pressed before
      // then have no listener yet.
      loadStyleUri("mapbox://styles/mapbox/light-v10") { style ->
        addBuildingLayer(style)
        setupLightControls(style)
      }
    }
  }

  private fun addBuildingLayer(style: Style) {
    val layer = FillExtrusionLayer("3d-buildings", "composite").apply {
      sourceLayer("building")
      // Only features whose extrude property equals the string "true" are drawn; the others are
      // skipped.
      filter(eq(get("extrude"), literal("true")))
      // Below zoom 15 the layer is hidden, so the starting zoom of 15.5 shows it at once.
      minZoom(15.0)
      fillExtrusionColor(Color.parseColor("#aaaaaa"))
      // Height and base come from each feature. For example, min_height 10 and height 40 give a
      // block that starts at 10 and is 30 tall.
      fillExtrusionHeight(get("height"))
      fillExtrusionBase(get("min_height"))
      fillExtrusionOpacity(0.6)
      fillExtrusionAmbientOcclusionIntensity(0.3)
      fillExtrusionAmbientOcclusionRadius(3.0)
    }
    style.addLayer(layer)
  }

  private fun setupLightControls(style: Style) {
    val light = style.getLight()

    binding.fabLightPosition.setOnClickListener {
      positionToggled = !positionToggled
      // First press: (1.5, 90.0, 80.0). Second press goes back to (1.15, 210.0, 30.0). The three
      // values are passed in that order to light.position.
      val (intensity, azimuth, polar) = if (positionToggled) {
        Triple(1.5, 90.0, 80.0)
      } else {
        Triple(1.15, 210.0, 30.0)
      }
      light.position(intensity, azimuth, polar)
    }

    binding.fabLightColor.setOnClickListener {
      colorToggled = !colorToggled
      // Presses alternate red, blue, red, and so on.
      val color = if (colorToggled) Color.RED else Color.BLUE
      light.color(color)
    }
  }
}
