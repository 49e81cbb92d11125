/*
 * Starts FillExtrusionActivity directly and reads the map style. It checks the 3d-buildings
 * layer's minzoom, then clicks the light buttons and checks the style light's position and colour
 * after each click. The two position clicks expect different triples, so fabLightPosition steps
 * from one position to the next on each click.
 */
package uni.UNI9B1BC45.terrain3D;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import com.mapbox.maps.MapView;
import com.mapbox.maps.Style;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import uni.UNI9B1BC45.AppDriver;

/** J25: the 3D buildings screen extrudes buildings; its buttons move the light and change its colour. */
@RunWith(RobolectricTestRunner.class)
public class FillExtrusionActivityTest {

    @Test
    public void buttonsMoveAndColourTheLight() {
        AppDriver app = new AppDriver();
        app.start(new Intent(RuntimeEnvironment.getApplication(), FillExtrusionActivity.class));
        Style style = ((MapView) app.find("mapView")).getMapboxMap().getStyle();
        assertEquals(15.0, style.getStyleLayer("3d-buildings").getProperties().get("minzoom"));

        app.click("fabLightPosition");
        // Mapbox light positions are radial, azimuthal and polar: the first click gives 1.5, 90,
        // 80 and the second gives 1.15, 210, 30.
        assertEquals(Arrays.asList(1.5, 90.0, 80.0), style.getStyleLight().getProperties().get("position"));
        app.click("fabLightPosition");
        assertEquals(Arrays.asList(1.15, 210.0, 30.0), style.getStyleLight().getProperties().get("position"));
        app.click("fabLightColor");
        assertEquals(Color.RED, style.getStyleLight().getProperties().get("color"));
    }
}
