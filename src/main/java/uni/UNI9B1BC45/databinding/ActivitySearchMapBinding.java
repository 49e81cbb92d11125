/*
 * Gives typed access to the views of the activity_search_map layout: a text input, image buttons,
 * two FlowLayout lists, a RecyclerView and several text views. Either inflate overload builds the
 * tree from that layout and hands the root to bind. bind looks up fifteen children by id in a
 * fixed order and throws on the first one it cannot find. Only after all fifteen are found does it
 * build the binding, casting the root to ConstraintLayout. Fields are final and set once in the
 * private constructor.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;
import uni.UNI9B1BC45.view.FlowLayout;

public final class ActivitySearchMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView historyClear;

  @NonNull
  public final FlowLayout historyList;

  @NonNull
  public final ConstraintLayout historyParent;

  @NonNull
  public final FlowLayout hostList;

  @NonNull
  public final LinearLayout hostParent;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView internal;

  @NonNull
  public final TextView out;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView search;

  private ActivitySearchMapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView historyClear, @NonNull FlowLayout historyList,
      @NonNull ConstraintLayout historyParent, @NonNull TextView historyTitle,
      @NonNull FlowLayout hostList, @NonNull LinearLayout hostParent,
      @NonNull TextView hostSearch, @NonNull EditText input, @NonNull TextView internal,
      @NonNull TextView out, @NonNull RecyclerView recyclerView, @NonNull ImageView search,
      @NonNull ConstraintLayout searchParent, @NonNull ConstraintLayout topParent) {
    this.rootView = rootView;
    this.back = back;
    this.historyClear = historyClear;
    this.historyList = historyList;
    this.historyParent = historyParent;
    this.hostList = hostList;
    this.hostParent = hostParent;
    this.input = input;
    this.internal = internal;
    this.out = out;
    this.recyclerView = recyclerView;
    this.search = search;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's layout parameters are not
    // derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. It is added with addView only when asked, and
    // addView throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.activity_search_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchMapBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view exits this block early with id left at the failing lookup. For example, if
    // only history_list is absent, id equals R.id.history_list on exit and the message names it.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.history_clear;
      TextView historyClear = ViewBindings.findChildViewById(rootView, id);
      if (historyClear == null) {
        break missingId;
      }

      id = R.id.history_list;
      // findChildViewById is generic, so this assignment checks the found view's type. A view with
      // this id that is not a FlowLayout causes ClassCastException rather than a break.
      FlowLayout historyList = ViewBindings.findChildViewById(rootView, id);
      if (historyList == null) {
        break missingId;
      }

      id = R.id.history_parent;
      ConstraintLayout historyParent = ViewBindings.findChildViewById(rootView, id);
      if (historyParent == null) {
        break missingId;
      }

      id = R.id.history_title;
      TextView historyTitle = ViewBindings.findChildViewById(rootView, id);
      if (historyTitle == null) {
        break missingId;
      }

      id = R.id.host_list;
      FlowLayout hostList = ViewBindings.findChildViewById(rootView, id);
      if (hostList == null) {
        break missingId;
      }

      id = R.id.host_parent;
      LinearLayout hostParent = ViewBindings.findChildViewById(rootView, id);
      if (hostParent == null) {
        break missingId;
      }

      id = R.id.host_search;
      TextView hostSearch = ViewBindings.findChildViewById(rootView, id);
      if (hostSearch == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.internal;
      TextView internal = ViewBindings.findChildViewById(rootView, id);
      if (internal == null) {
        break missingId;
      }

      id = R.id.out;
      TextView out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search;
      ImageView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_parent;
      ConstraintLayout searchParent = ViewBindings.findChildViewById(rootView, id);
      if (searchParent == null) {
        break missingId;
      }

      id = R.id.top_parent;
      ConstraintLayout topParent = ViewBindings.findChildViewById(rootView, id);
      if (topParent == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's top element is not a ConstraintLayout.
      return new ActivitySearchMapBinding((ConstraintLayout) rootView, back, historyClear,
          historyList, historyParent, historyTitle, hostList, hostParent, hostSearch, input,
          internal, out, recyclerView, search, searchParent, topParent);
    }
    // Converts the int id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
