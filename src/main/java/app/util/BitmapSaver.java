/*
 * Renders a View into a new ARGB_8888 bitmap and writes bitmaps as JPEG files in the directory
 * StorageUtils.getAppFilesDir resolves, reporting the outcome to a SaveListener.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片保存工具类
 * 支持Scoped Storage
 */
public class BitmapSaver {
    /**
     * 将View绘制为图片
     * @param v 要绘制的View
     */
    public static Bitmap captureView(View v) {
        // Uses the view's current size; a view not yet laid out has width or height 0, for which
        // createBitmap throws IllegalArgumentException.
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        v.draw(c);
        return b;
    }

    /**
     * 将图片以JPEG保存到应用目录内
     */
    public static void saveBitmap(Bitmap bitmap, Context ctx, String assetpath, String name, SaveListener listener){
        // Only IOException reaches onFailure; getAppFilesDir may return null, and exceptions other
        // than IOException propagate to the caller.
        final File destDirectory = StorageUtils.getAppFilesDir(ctx, assetpath);
        try{
            // mkdirs results are not checked; a failure surfaces later as an IOException from
            // createNewFile or the stream.
            if (!destDirectory.exists()){
                destDirectory.mkdirs();
                destDirectory.mkdir();
                destDirectory.getParentFile().mkdirs();
            }
            // 创建目标文件
            String fileName = name + ".jpg";
            File destFile = new File(destDirectory.getAbsoluteFile(), fileName);

            if (!destFile.exists()) {
                destFile.createNewFile();
                LogUtils.log("saveBitmap-2-" + destFile.exists());
            }
            // FileOutputStream truncates an existing file, so the same name overwrites;
            // try-with-resources closes it before success is reported.
            try (FileOutputStream out = new FileOutputStream(destFile)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.flush();
            }
            LogUtils.log("saveBitmap--"+destDirectory.length());
            listener.onSuccess();
        }catch(IOException e) {
            e.printStackTrace();
            listener.onFailure(e);
        }
    }

    public interface SaveListener{
        void onSuccess();
        void onFailure(IOException e);
    }
}
