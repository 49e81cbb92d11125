/*
 * Binds an already inflated collection layout: bind takes its root and resolves, by id, an
 * ImageView, two TextViews, the custom OverLayerRecyclerView and the SmartRefreshLayout around it.
 * Only bind creates instances, so callers must inflate the layout themselves and pass its root. A
 * missing child stops binding at the first absent id and throws, so a returned object has all five
 * views set.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.view.overlayer_view.OverLayerRecyclerView;

public final class CollectionLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView commonCollection;

  @NonNull
  public final TextView meCollection;

  @NonNull
  public final OverLayerRecyclerView recycler;

  @NonNull
  public final SmartRefreshLayout swipeToRefresh;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private CollectionLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bg,
      @NonNull TextView commonCollection, @NonNull TextView meCollection,
      @NonNull OverLayerRecyclerView recycler, @NonNull SmartRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.bg = bg;
    this.commonCollection = commonCollection;
    this.meCollection = meCollection;
    this.recycler = recycler;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectionLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in declaration order with bg first, so if both bg and recycler are absent
      // the error names only bg.
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.common_collection;
      TextView commonCollection = ViewBindings.findChildViewById(rootView, id);
      if (commonCollection == null) {
        break missingId;
      }

      id = R.id.me_collection;
      TextView meCollection = ViewBindings.findChildViewById(rootView, id);
      if (meCollection == null) {
        break missingId;
      }

      id = R.id.recycler;
      OverLayerRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      // The generic lookup casts to whatever type the local variable declares, so a view with this
      // id but of another type fails with ClassCastException rather than the missing-view error.
      SmartRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout for this cast to succeed.
      return new CollectionLayoutBinding((ConstraintLayout) rootView, bg, commonCollection,
          meCollection, recycler, swipeToRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
