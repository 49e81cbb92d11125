package uni.UNI9B1BC45.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the views in `activity_location_component.xml` layout file.
 * 此类用于 视图绑定，绑定 `activity_location_component.xml` 布局文件中的视图控件对象
 */
public final class ActivityLocationComponentBinding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
