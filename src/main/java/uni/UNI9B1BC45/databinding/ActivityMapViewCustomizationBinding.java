package uni.UNI9B1BC45.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the views in `activity_map_view_customization.xml` layout file.
 * 此类用于 视图绑定，绑定 `activity_map_view_customization.xml` 布局文件中的视图控件对象
 */
public final class ActivityMapViewCustomizationBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
