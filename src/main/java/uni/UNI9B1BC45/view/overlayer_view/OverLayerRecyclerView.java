/*
 * A RecyclerView with nothing added. Its only constructor takes attributes, so it is created from
 * layout XML.
 */
package uni.UNI9B1BC45.view.overlayer_view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 浮层面板里的列表
 */
public class OverLayerRecyclerView extends RecyclerView {

    public OverLayerRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
