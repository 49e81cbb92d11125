/*
 * Draws a downward arrow filling its bounds with the inherited paint: a vertical shaft from the
 * top edge down to a two-stroke head whose tip is the bottom centre. The Path is rebuilt only when
 * the bounds' width or height differs from the last build, then reused.
 */
package app.ui.pointer;

import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import shape.ShapeDrawableBase;

/**
 * 向下箭头
 */
public class BubbleArrowDrawable extends ShapeDrawableBase {
    /**
     * Starting at 0 means a first draw with 0×0 bounds skips building and draws the empty Path.
     */
    private int cachedWidth = 0;
    private int cachedHeight = 0;
    private final Path path = new Path();
    
    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        int w = bounds.width();
        int h = bounds.height();
        
        // 缓存Path，避免重复计算
        if (cachedWidth != w || cachedHeight != h) {
            // Integer division: 225 px gives 30, 100 px gives 13. Multiplying by 0.70710677 gives
            // equal x and y offsets, so each head stroke steps at 45° with thickness arrowWidth.
            int arrowWidth = w * 30 / 225;
            
            path.reset();
            float sqrtArrowWidth = arrowWidth * 0.70710677f;
            float arrowHeight = (arrowWidth / 0.70710677f);
            
            path.moveTo(w / 2f, h); // 顶点
            path.lineTo(0, h / 2f);
            path.lineTo(sqrtArrowWidth, h / 2f - sqrtArrowWidth);
            
            // 箭杆，延伸到顶部
            path.lineTo(w / 2f - arrowWidth / 2f, h - arrowHeight - arrowWidth / 2f);
            path.lineTo(w / 2f - arrowWidth / 2f, 0);
            path.lineTo(w / 2f + arrowWidth / 2f, 0);
            path.lineTo(w / 2f + arrowWidth / 2f, h - arrowHeight - arrowWidth / 2f);
            
            path.lineTo(w - sqrtArrowWidth, h / 2f - sqrtArrowWidth);
            path.lineTo(w, h / 2f);
            path.close();
            
            // 更新缓存
            cachedWidth = w;
            cachedHeight = h;
        }
        
        canvas.drawPath(path, paint);
    }
}
