package uni.UNI9B1BC45.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the views in `activity_map_localization.xml` layout file.
 * 此类用于 视图绑定，绑定 `activity_map_localization.xml` 布局文件中的视图控件对象
 */
public final class ActivityMapLocalizationBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
