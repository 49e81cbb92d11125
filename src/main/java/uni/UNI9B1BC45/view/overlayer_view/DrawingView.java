/*
 * A freehand drawing view. Each touch-down starts a stroke with its own Paint built from the
 * current colour and alpha, each move extends the newest stroke, and onDraw replays every stroke
 * in order. paths and paints are parallel lists that are always added to and cleared together. A
 * later colour or alpha change therefore affects only strokes started after it.
 */
package uni.UNI9B1BC45.view.overlayer_view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import app.util.ColorPalette;

/**
 * 手绘画板：手指划过的轨迹按当前颜色和透明度画出
 */
public class DrawingView extends View {

    private final List<Path> paths = new ArrayList<>();
    private final List<Paint> paints = new ArrayList<>();
    /**
     * Starts with the palette's first colour.
     */
    private int paintColor = Color.parseColor(ColorPalette.getColors()[0]);
    private int paintAlpha = 255;

    public DrawingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param index 色盘位置（ColorPalette.getColors()）
     */
    public void setPaintColor(int index) {
        // The index must lie inside the palette array, or the lookup throws. parseColor also
        // throws for a string it cannot parse.
        paintColor = Color.parseColor(ColorPalette.getColors()[index]);
    }

    public void setPaintAlpha(int alpha) {
        // Applied after setColor when a stroke starts, so it replaces any alpha in the palette
        // colour. It covers 0 to 255.
        paintAlpha = alpha;
    }

    public void clear() {
        paths.clear();
        paints.clear();
        invalidate();
    }

    public void release() {
        clear();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeJoin(Paint.Join.ROUND);
                // 8 dp, which is 24 pixels on a density-3 screen.
                paint.setStrokeWidth(8 * getResources().getDisplayMetrics().density);
                paint.setColor(paintColor);
                paint.setAlpha(paintAlpha);
                Path path = new Path();
                path.moveTo(event.getX(), event.getY());
                paths.add(path);
                paints.add(paint);
                break;
            case MotionEvent.ACTION_MOVE:
                // Guards against a move that arrives with no stroke yet, for example after clear
                // in the middle of a gesture.
                if (!paths.isEmpty()) {
                    paths.get(paths.size() - 1).lineTo(event.getX(), event.getY());
                }
                break;
            default:
                // Up, cancel and other actions change nothing and skip the redraw, but still
                // return true to consume the event.
                return true;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Index i pairs each path with the paint made for it at touch-down.
        for (int i = 0; i < paths.size(); i++) {
            canvas.drawPath(paths.get(i), paints.get(i));
        }
    }
}
