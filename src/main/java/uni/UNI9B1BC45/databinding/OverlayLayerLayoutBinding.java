/*
 * Binds the views of an overlay layout that has a ConstraintLayout root to typed final fields.
 * Most custom button fields ending in Bg are paired with a CardView field of the same prefix
 * ending in Parent. The static bind method looks up each required child by resource id in a fixed
 * order and stops at the first one that is absent. On success it passes every found view to the
 * private constructor, which keeps the root and a subset of the views for callers to read through
 * the public fields and getRoot. A missing view ends in a NullPointerException naming its resource
 * id, so a binding object never holds a null view.
 */
package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.view.overlayer_button.CollectionViewButton;
import uni.UNI9B1BC45.view.overlayer_button.CommunityViewButton;
import uni.UNI9B1BC45.view.overlayer_button.CompassViewButton;
import uni.UNI9B1BC45.view.overlayer_button.ContourViewButton;
import uni.UNI9B1BC45.view.overlayer_button.DrawViewButton;
import uni.UNI9B1BC45.view.overlayer_button.ExploreViewButton;
import uni.UNI9B1BC45.view.overlayer_button.LayerViewButton;
import uni.UNI9B1BC45.view.overlayer_button.LocationViewButton;
import uni.UNI9B1BC45.view.overlayer_button.MarkViewButton;
import uni.UNI9B1BC45.view.overlayer_button.MeasureViewButton;
import uni.UNI9B1BC45.view.overlayer_button.MinusViewButton;
import uni.UNI9B1BC45.view.overlayer_button.MoreViewButton;
import uni.UNI9B1BC45.view.overlayer_button.NaviButton;
import uni.UNI9B1BC45.view.overlayer_button.PlusViewButton;
import uni.UNI9B1BC45.view.overlayer_button.StickersViewButton;
import uni.UNI9B1BC45.view.overlayer_button.StreetScapeButton;
import uni.UNI9B1BC45.view.overlayer_button.SwitchViewButton;
import uni.UNI9B1BC45.view.overlayer_button.ToolsViewButton;
import uni.UNI9B1BC45.view.overlayer_button.VideoViewButton;

/**
 * Instances come only from bind, because the constructor is private. Every field is final and set
 * once, so the binding never changes after creation and only holds references to views that belong
 * to the layout's hierarchy.
 */
public final class OverlayLayerLayoutBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout; getRoot returns this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The public view fields are non-null by construction, because bind reaches the constructor only
   * after every lookup has returned a view. Fields ending in Parent are CardView references and
   * those ending in Bg use the custom button types imported above. If a view's class changes in
   * the layout, the matching field type here must change with it.
   */
  @NonNull
  public final CardView addParent;

  @NonNull
  public final StreetScapeButton buildBg;

  @NonNull
  public final CardView buildParent;

  @NonNull
  public final CollectionViewButton collectionBg;

  @NonNull
  public final CardView collectionParent;

  @NonNull
  public final CommunityViewButton communityBg;

  @NonNull
  public final CardView communityParent;

  @NonNull
  public final CompassViewButton compassBg;

  @NonNull
  public final CardView compassParent;

  @NonNull
  public final ContourViewButton contourBg;

  @NonNull
  public final CardView contourParent;

  @NonNull
  public final DrawViewButton drawBg;

  @NonNull
  public final CardView drawParent;

  @NonNull
  public final ExploreViewButton exploreBg;

  @NonNull
  public final CardView findParent;

  @NonNull
  public final TextView latitude;

  @NonNull
  public final LayerViewButton layers;

  @NonNull
  public final CardView layersParent;

  @NonNull
  public final CardView localParent;

  @NonNull
  public final TextView mapVersion;

  @NonNull
  public final MarkViewButton markBg;

  @NonNull
  public final CardView markParent;

  @NonNull
  public final MeasureViewButton measureBg;

  @NonNull
  public final CardView measureParent;

  /**
   * Filled from the view whose id is mius, so the field name and the id differ; search the layout
   * for mius, not minusBg.
   */
  @NonNull
  public final MinusViewButton minusBg;

  @NonNull
  public final MoreViewButton moreBg;

  @NonNull
  public final CardView moreParent;

  @NonNull
  public final CardView navParent;

  @NonNull
  public final NaviButton naviBg;

  @NonNull
  public final TextView netHint;

  @NonNull
  public final ImageView scan;

  @NonNull
  public final RelativeLayout scanBg;

  @NonNull
  public final CardView searchParent;

  @NonNull
  public final StickersViewButton stickersBg;

  @NonNull
  public final CardView stickersParent;

  @NonNull
  public final CardView threeParent;

  @NonNull
  public final SwitchViewButton threeTvBg;

  @NonNull
  public final ToolsViewButton toolsBg;

  @NonNull
  public final CardView toolsParent;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final CardView userIconParent;

  @NonNull
  public final VideoViewButton videoBg;

  @NonNull
  public final CardView videoParent;

  /**
   * The parameter order must match the argument list in bind exactly. Many neighbouring parameters
   * share the type CardView, so a swap would still compile but would wire the wrong views to the
   * fields.
   */
  private OverlayLayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PlusViewButton add, @NonNull CardView addParent, @NonNull StreetScapeButton buildBg,
      @NonNull CardView buildParent, @NonNull CollectionViewButton collectionBg,
      @NonNull CardView collectionParent, @NonNull CommunityViewButton communityBg,
      @NonNull CardView communityParent, @NonNull CompassViewButton compassBg,
      @NonNull CardView compassParent, @NonNull ContourViewButton contourBg,
      @NonNull CardView contourParent, @NonNull DrawViewButton drawBg, @NonNull CardView drawParent,
      @NonNull ExploreViewButton exploreBg, @NonNull CardView findParent,
      @NonNull TextView latitude, @NonNull LayerViewButton layers, @NonNull CardView layersParent,
      @NonNull ConstraintLayout left, @NonNull LocationViewButton local,
      @NonNull CardView localParent, @NonNull TextView mapVersion,
      @NonNull ConstraintLayout mapVersionParent, @NonNull MarkViewButton markBg,
      @NonNull CardView markParent, @NonNull MeasureViewButton measureBg,
      @NonNull CardView measureParent, @NonNull MinusViewButton mius, @NonNull MoreViewButton moreBg,
      @NonNull CardView moreParent, @NonNull CardView navParent, @NonNull NaviButton naviBg,
      @NonNull TextView netHint, @NonNull ConstraintLayout right, @NonNull ImageView scan,
      @NonNull RelativeLayout scanBg, @NonNull CardView scanParent, @NonNull ImageView search,
      @NonNull CardView searchParent, @NonNull StickersViewButton stickersBg,
      @NonNull CardView stickersParent, @NonNull ConstraintLayout stub,
      @NonNull TextView textView5, @NonNull CardView threeParent,
      @NonNull SwitchViewButton threeTvBg, @NonNull ToolsViewButton toolsBg,
      @NonNull CardView toolsParent, @NonNull LinearLayout top, @NonNull ImageView userIcon,
      @NonNull CardView userIconParent, @NonNull VideoViewButton videoBg,
      @NonNull CardView videoParent) {
    // Each assignment stores the reference, not a copy, so anything done through a field acts on
    // the live view in the hierarchy.
    this.rootView = rootView;
    this.addParent = addParent;
    this.buildBg = buildBg;
    this.buildParent = buildParent;
    this.collectionBg = collectionBg;
    this.collectionParent = collectionParent;
    this.communityBg = communityBg;
    this.communityParent = communityParent;
    this.compassBg = compassBg;
    this.compassParent = compassParent;
    this.contourBg = contourBg;
    this.contourParent = contourParent;
    this.drawBg = drawBg;
    this.drawParent = drawParent;
    this.exploreBg = exploreBg;
    this.findParent = findParent;
    this.latitude = latitude;
    this.layers = layers;
    this.layersParent = layersParent;
    this.localParent = localParent;
    this.mapVersion = mapVersion;
    this.markBg = markBg;
    this.markParent = markParent;
    this.measureBg = measureBg;
    this.measureParent = measureParent;
    // The parameter mius is stored in minusBg, the one place where a parameter and its field have
    // different names.
    this.minusBg = mius;
    this.moreBg = moreBg;
    this.moreParent = moreParent;
    this.navParent = navParent;
    this.naviBg = naviBg;
    this.netHint = netHint;
    this.scan = scan;
    this.scanBg = scanBg;
    this.searchParent = searchParent;
    this.stickersBg = stickersBg;
    this.stickersParent = stickersParent;
    this.threeParent = threeParent;
    this.threeTvBg = threeTvBg;
    this.toolsBg = toolsBg;
    this.toolsParent = toolsParent;
    this.userIcon = userIcon;
    this.userIconParent = userIconParent;
    this.videoBg = videoBg;
    this.videoParent = videoParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was handed to bind, not a new view.
    return rootView;
  }

  /**
   * Expects rootView to be the root of the overlay layout, already inflated. The cast at the
   * return throws ClassCastException if that root is not a ConstraintLayout. Each lookup's generic
   * result is converted to its declared local type, so a view of another class under a matching id
   * also throws ClassCastException.
   */
  @NonNull
  public static OverlayLayerLayoutBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it still holds the id of the view that was
    // missing.
    int id;
    // Labeled block: any break missingId skips the remaining lookups and the return and falls
    // through to the error below. Only a full pass through every check reaches the constructor.
    missingId: {
      id = R.id.add;
      // ViewBindings.findChildViewById searches below rootView for the id and returns null when no
      // view has it. The check that follows turns that null into a break.
      PlusViewButton add = ViewBindings.findChildViewById(rootView, id);
      // A null here jumps straight to the error. Because this check repeats after every lookup,
      // adding a required view means adding the same id assignment, lookup and check, plus a
      // matching constructor argument.
      if (add == null) {
        break missingId;
      }

      id = R.id.add_parent;
      CardView addParent = ViewBindings.findChildViewById(rootView, id);
      if (addParent == null) {
        break missingId;
      }

      id = R.id.build_bg;
      StreetScapeButton buildBg = ViewBindings.findChildViewById(rootView, id);
      if (buildBg == null) {
        break missingId;
      }

      id = R.id.build_parent;
      CardView buildParent = ViewBindings.findChildViewById(rootView, id);
      if (buildParent == null) {
        break missingId;
      }

      id = R.id.collection_bg;
      CollectionViewButton collectionBg = ViewBindings.findChildViewById(rootView, id);
      if (collectionBg == null) {
        break missingId;
      }

      id = R.id.collection_parent;
      CardView collectionParent = ViewBindings.findChildViewById(rootView, id);
      if (collectionParent == null) {
        break missingId;
      }

      id = R.id.community_bg;
      CommunityViewButton communityBg = ViewBindings.findChildViewById(rootView, id);
      if (communityBg == null) {
        break missingId;
      }

      id = R.id.community_parent;
      CardView communityParent = ViewBindings.findChildViewById(rootView, id);
      if (communityParent == null) {
        break missingId;
      }

      id = R.id.compass_bg;
      CompassViewButton compassBg = ViewBindings.findChildViewById(rootView, id);
      if (compassBg == null) {
        break missingId;
      }

      id = R.id.compass_parent;
      CardView compassParent = ViewBindings.findChildViewById(rootView, id);
      if (compassParent == null) {
        break missingId;
      }

      id = R.id.contour_bg;
      ContourViewButton contourBg = ViewBindings.findChildViewById(rootView, id);
      if (contourBg == null) {
        break missingId;
      }

      // Ids mix camelCase and snake_case, as here, so each one must be written exactly as the
      // layout declares it.
      id = R.id.contourParent;
      CardView contourParent = ViewBindings.findChildViewById(rootView, id);
      if (contourParent == null) {
        break missingId;
      }

      id = R.id.draw_bg;
      DrawViewButton drawBg = ViewBindings.findChildViewById(rootView, id);
      if (drawBg == null) {
        break missingId;
      }

      id = R.id.draw_parent;
      CardView drawParent = ViewBindings.findChildViewById(rootView, id);
      if (drawParent == null) {
        break missingId;
      }

      id = R.id.explore_bg;
      ExploreViewButton exploreBg = ViewBindings.findChildViewById(rootView, id);
      if (exploreBg == null) {
        break missingId;
      }

      id = R.id.findParent;
      CardView findParent = ViewBindings.findChildViewById(rootView, id);
      if (findParent == null) {
        break missingId;
      }

      id = R.id.latitude;
      TextView latitude = ViewBindings.findChildViewById(rootView, id);
      if (latitude == null) {
        break missingId;
      }

      id = R.id.layers;
      LayerViewButton layers = ViewBindings.findChildViewById(rootView, id);
      if (layers == null) {
        break missingId;
      }

      id = R.id.layers_parent;
      CardView layersParent = ViewBindings.findChildViewById(rootView, id);
      if (layersParent == null) {
        break missingId;
      }

      // left is required like every other id in this block. Removing it from the layout makes bind
      // throw, even though no public field exposes it.
      id = R.id.left;
      ConstraintLayout left = ViewBindings.findChildViewById(rootView, id);
      if (left == null) {
        break missingId;
      }

      id = R.id.local;
      LocationViewButton local = ViewBindings.findChildViewById(rootView, id);
      if (local == null) {
        break missingId;
      }

      id = R.id.local_parent;
      CardView localParent = ViewBindings.findChildViewById(rootView, id);
      if (localParent == null) {
        break missingId;
      }

      id = R.id.map_version;
      TextView mapVersion = ViewBindings.findChildViewById(rootView, id);
      if (mapVersion == null) {
        break missingId;
      }

      id = R.id.map_version_parent;
      ConstraintLayout mapVersionParent = ViewBindings.findChildViewById(rootView, id);
      if (mapVersionParent == null) {
        break missingId;
      }

      id = R.id.mark_bg;
      MarkViewButton markBg = ViewBindings.findChildViewById(rootView, id);
      if (markBg == null) {
        break missingId;
      }

      id = R.id.mark_parent;
      CardView markParent = ViewBindings.findChildViewById(rootView, id);
      if (markParent == null) {
        break missingId;
      }

      id = R.id.measure_bg;
      MeasureViewButton measureBg = ViewBindings.findChildViewById(rootView, id);
      if (measureBg == null) {
        break missingId;
      }

      id = R.id.measureParent;
      CardView measureParent = ViewBindings.findChildViewById(rootView, id);
      if (measureParent == null) {
        break missingId;
      }

      // Looked up under id mius and later stored in the minusBg field.
      id = R.id.mius;
      MinusViewButton mius = ViewBindings.findChildViewById(rootView, id);
      if (mius == null) {
        break missingId;
      }

      id = R.id.more_bg;
      MoreViewButton moreBg = ViewBindings.findChildViewById(rootView, id);
      if (moreBg == null) {
        break missingId;
      }

      id = R.id.more_parent;
      CardView moreParent = ViewBindings.findChildViewById(rootView, id);
      if (moreParent == null) {
        break missingId;
      }

      id = R.id.nav_parent;
      CardView navParent = ViewBindings.findChildViewById(rootView, id);
      if (navParent == null) {
        break missingId;
      }

      id = R.id.navi_bg;
      NaviButton naviBg = ViewBindings.findChildViewById(rootView, id);
      if (naviBg == null) {
        break missingId;
      }

      id = R.id.net_hint;
      TextView netHint = ViewBindings.findChildViewById(rootView, id);
      if (netHint == null) {
        break missingId;
      }

      id = R.id.right;
      ConstraintLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.scan;
      ImageView scan = ViewBindings.findChildViewById(rootView, id);
      if (scan == null) {
        break missingId;
      }

      id = R.id.scan_bg;
      RelativeLayout scanBg = ViewBindings.findChildViewById(rootView, id);
      if (scanBg == null) {
        break missingId;
      }

      id = R.id.scan_parent;
      CardView scanParent = ViewBindings.findChildViewById(rootView, id);
      if (scanParent == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.searchParent;
      CardView searchParent = ViewBindings.findChildViewById(rootView, id);
      if (searchParent == null) {
        break missingId;
      }

      id = R.id.stickers_bg;
      StickersViewButton stickersBg = ViewBindings.findChildViewById(rootView, id);
      if (stickersBg == null) {
        break missingId;
      }

      id = R.id.stickers_parent;
      CardView stickersParent = ViewBindings.findChildViewById(rootView, id);
      if (stickersParent == null) {
        break missingId;
      }

      id = R.id.stub;
      ConstraintLayout stub = ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.three_parent;
      CardView threeParent = ViewBindings.findChildViewById(rootView, id);
      if (threeParent == null) {
        break missingId;
      }

      id = R.id.three_tv_bg;
      SwitchViewButton threeTvBg = ViewBindings.findChildViewById(rootView, id);
      if (threeTvBg == null) {
        break missingId;
      }

      id = R.id.tools_bg;
      ToolsViewButton toolsBg = ViewBindings.findChildViewById(rootView, id);
      if (toolsBg == null) {
        break missingId;
      }

      id = R.id.tools_parent;
      CardView toolsParent = ViewBindings.findChildViewById(rootView, id);
      if (toolsParent == null) {
        break missingId;
      }

      id = R.id.top;
      LinearLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.userIconParent;
      CardView userIconParent = ViewBindings.findChildViewById(rootView, id);
      if (userIconParent == null) {
        break missingId;
      }

      id = R.id.video_bg;
      VideoViewButton videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, every checked local is non-null and the return
      // below runs.
      id = R.id.videoParent;
      CardView videoParent = ViewBindings.findChildViewById(rootView, id);
      if (videoParent == null) {
        break missingId;
      }

      // The argument order mirrors the constructor's parameter list. rootView itself is cast here
      // rather than searched for.
      return new OverlayLayerLayoutBinding((ConstraintLayout) rootView, add, addParent, buildBg,
          buildParent, collectionBg, collectionParent, communityBg, communityParent, compassBg,
          compassParent, contourBg, contourParent, drawBg, drawParent, exploreBg, findParent,
          latitude, layers, layersParent, left, local, localParent, mapVersion, mapVersionParent,
          markBg, markParent, measureBg, measureParent, mius, moreBg, moreParent, navParent, naviBg,
          netHint, right, scan, scanBg, scanParent, search, searchParent, stickersBg,
          stickersParent, stub, textView5, threeParent, threeTvBg, toolsBg, toolsParent, top,
          userIcon, userIconParent, videoBg, videoParent);
    }
    // Example: if no view has R.id.layers, id still equals R.id.layers after the break.
    // getResourceName then gives a name of the form package:id/layers, and the message reads
    // "Missing required view with ID:" followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    // When several views are absent, only the first one in lookup order is reported, because the
    // first failed check ends the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
