/*
 * Each test starts from the @Before path: launch, accept the agreement, open the layer panel,
 * grant camera and storage, and tap custom, which must land on the zxing CaptureActivity. app.scan
 * then gives that screen a code string, after which GlobeActivity is current again. The first test
 * checks that the scanned layers are saved in layer_json, and that choosing one sets the
 * map_version text and the visibility of the tiantu, gaode and label layers. The second test
 * checks that an unknown code leaves a single entry and that the mapbox code brings the list to
 * seven.
 */
package uni.UNI9B1BC45.view.overlayer_button;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import app.util.PrefsUtils;
import com.mapbox.maps.Style;
import com.mapbox.maps.extension.style.layers.properties.generated.Visibility;
import com.xuanyun.zxing.common.zxing.CaptureActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import uni.UNI9B1BC45.AppDriver;
import uni.UNI9B1BC45.StandIns;
import uni.UNI9B1BC45.activity.globe.GlobeActivity;

/** J11: the layer panel lists the saved layers; a scanned layer code adds layers, choosing one applies it. */
@RunWith(RobolectricTestRunner.class)
public class LayerViewButtonTest {
    private AppDriver app;

    @Before
    public void start() throws Exception {
        StandIns.start();
        app = new AppDriver();
        app.launch();
        app.click("agree");
        app.tap("layers");
        // The permissions are granted before custom is tapped, and the assertion below requires
        // CaptureActivity to be current afterwards.
        app.grant("CAMERA", "WRITE_EXTERNAL_STORAGE");
        app.tap("custom");
        assertTrue(app.current() instanceof CaptureActivity);
    }

    @Test
    public void scannedLayerIsListedSavedAndApplied() throws Exception {
        app.scan("layer_tiantu");
        GlobeActivity globe = (GlobeActivity) app.current();
        String saved = PrefsUtils.getString(globe, "layer_json", "");
        // The stored JSON is the assertion message, so a failure shows which names are missing
        // from it.
        assertTrue(saved, saved.contains("天地图卫星") && saved.contains("天地图地图") && saved.contains("高德卫星"));

        app.tapText("天地图卫星");
        assertEquals("数据来自天地图:GS(2021)1487号", ((TextView) app.find("map_version")).getText().toString());
        Style style = globe.getMapView().getMapboxMap().getStyle();
        assertEquals(Visibility.VISIBLE, style.getStyleLayer("tiantu_layer").getVisibility());
        assertEquals(Visibility.NONE, style.getStyleLayer("gaode_img_layer").getVisibility());
        // Choosing the satellite layer hides both gaode_img_layer and poi-label, leaving
        // tiantu_layer as the layer that shows.
        assertEquals(Visibility.NONE, style.getStyleLayer("poi-label").getVisibility());

        app.tap("custom");
        app.scan("MAPBOX_ROAD");
        app.tapText("Mapbox有路网");
        // Choosing Mapbox有路网 from the second scan turns the poi and transit label layers back on.
        assertEquals(Visibility.VISIBLE, style.getStyleLayer("poi-label").getVisibility());
        assertEquals(Visibility.VISIBLE, style.getStyleLayer("transit-label").getVisibility());
    }

    @Test
    public void unknownCodeAddsNothingAndMapboxAddsEveryLayer() throws Exception {
        app.scan("no_such_layer");
        GlobeActivity globe = (GlobeActivity) app.current();
        // An unknown code adds nothing, so the list keeps a single entry.
        assertEquals(1, globe.getOverlayManager().getBinding().layers.getLayerView().getLayers().size());

        app.tap("custom");
        app.scan("mapbox");
        // Going from 1 to 7 entries means the mapbox code adds six layers.
        assertEquals(7, globe.getOverlayManager().getBinding().layers.getLayerView().getLayers().size());
    }
}
