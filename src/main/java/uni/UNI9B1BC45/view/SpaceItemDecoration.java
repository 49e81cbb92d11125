/*
 * Every position gets identical offsets, so the last item in each row or column keeps its gap too.
 */
package uni.UNI9B1BC45.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 列表项间距：每项右侧留 horizontal，底部留 vertical（像素）。
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int horizontal;
    private final int vertical;

    public SpaceItemDecoration(int horizontal, int vertical) {
        this.horizontal = horizontal;
        this.vertical = vertical;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        // Left and top are zero, so the first row and column sit flush with the list's edges.
        outRect.set(0, 0, horizontal, vertical);
    }
}
