/*
 * Stand-in for the scanner library's capture screen. There is no camera here: the screen decodes
 * a QR code from an image handed to decodeImage (with zxing core), marks the points found on its
 * ViewfinderView, and finishes with RESULT_OK and the text as extra "result".
 */
package com.xuanyun.zxing.common.zxing;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.xuanyun.zxing.api24.lib_zxing.view.ViewfinderView;

import java.util.EnumMap;
import java.util.Map;

public class CaptureActivity extends Activity {

    private ViewfinderView viewfinderView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewfinderView = new ViewfinderView(this, null);
        setContentView(viewfinderView);
    }

    /** Decodes the QR code in image; on success the screen finishes with it, else it stays open. */
    public boolean decodeImage(Bitmap image) {
        int width = image.getWidth();
        int height = image.getHeight();
        int[] pixels = new int[width * height];
        image.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        // Points are drawn at the image's pixel positions, not scaled to the view as the library's
        // viewfinder does.
        hints.put(DecodeHintType.NEED_RESULT_POINT_CALLBACK, (ResultPointCallback) viewfinderView::addPossibleResultPoint);
        try {
            String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
            setResult(RESULT_OK, new Intent().putExtra("result", text));
            finish();
            return true;
        } catch (ReaderException e) {
            return false;
        }
    }
}
