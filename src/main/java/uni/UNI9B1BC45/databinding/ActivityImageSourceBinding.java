package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.mapbox.maps.MapView;

/**
 * A view binding class for the views in `activity_image_source.xml` layout file.
 * 此类用于 视图绑定，绑定 `activity_image_source.xml` 布局文件中的视图控件对象
 */
public final class ActivityImageSourceBinding implements ViewBinding {
    @NonNull
    private MapView rootView;

    @Override
    @NonNull
    public MapView getRoot() {
        return rootView;
    }
}
