/*
 * Base Drawable that sends alpha and colour filter into one shared anti-aliased Paint, which
 * subclasses draw with, and redraws after each change.
 */
package shape;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * 形状Drawable基类：子类用paint画出形状
 */
public abstract class ShapeDrawableBase extends Drawable {

    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        // Asks the attached callback to redraw so the new alpha shows.
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported whatever the colour is, so the drawable is never treated as opaque.
        return PixelFormat.TRANSLUCENT;
    }
}
