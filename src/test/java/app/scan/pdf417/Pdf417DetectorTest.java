/*
 * Checks the app's PDF417 detector on images rendered from ZXing's PDF417Writer. Upright, it finds
 * one symbol whose first point set matches ZXing's own Detector. Turned 180 degrees, it still
 * finds one, and a blank image yields an empty list.
 */
package app.scan.pdf417;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Writer;
import com.google.zxing.pdf417.detector.Detector;
import org.junit.Test;

/** The start and stop patterns of a PDF417 symbol are found upright or upside down; a blank image gives none. */
public class Pdf417DetectorTest {

    /**
     * Writes set modules as black and the rest as white into a row-major ARGB array at index y *
     * width + x, then binarizes it.
     */
    private static BinaryBitmap bitmap(BitMatrix matrix) {
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
            }
        }
        return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(matrix.getWidth(), matrix.getHeight(), pixels)));
    }

    @Test
    public void patternsAreFoundUprightOrUpsideDown() throws Exception {
        BitMatrix symbol = new PDF417Writer().encode("layer:terrain", BarcodeFormat.PDF_417, 400, 200);
        BinaryBitmap image = bitmap(symbol);
        DetectorResult found = Pdf417Detector.detect(image, null, false);
        assertEquals(1, found.getPoints().size());
        assertArrayEquals(Detector.detect(image, null, false).getPoints().get(0), found.getPoints().get(0));

        // rotate180 turns the matrix in place, so from here on symbol holds the upside-down image.
        symbol.rotate180();
        DetectorResult turned = Pdf417Detector.detect(bitmap(symbol), null, false);
        assertEquals(1, turned.getPoints().size());
        assertEquals(found.getPoints().get(0)[0], turned.getPoints().get(0)[0]);

        // An all-white 200x100 matrix gives an empty list rather than an exception.
        assertTrue(Pdf417Detector.detect(bitmap(new BitMatrix(200, 100)), null, false).getPoints().isEmpty());
    }
}
