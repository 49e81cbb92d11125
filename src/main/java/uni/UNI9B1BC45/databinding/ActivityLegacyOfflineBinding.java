package uni.UNI9B1BC45.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * A view binding class for the views in `activity_legacy_offline.xml` layout file.
 * 此类用于 视图绑定，绑定 `activity_legacy_offline.xml` 布局文件中的视图控件对象
 */
public final class ActivityLegacyOfflineBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
