package uni.UNI9B1BC45.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

/**
 * Binding for the chat input layout. Only input, replyList and send are kept as fields. The other
 * children are still required when bind runs.
 */
public final class ServiceChatInputBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView send;

  /**
   * The constructor takes chatInputParent and imageParent but keeps no reference to them. Passing
   * them in keeps the argument order in step with bind.
   */
  private ServiceChatInputBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout chatInputParent, @NonNull CardView imageParent,
      @NonNull EditText input, @NonNull RecyclerView replyList, @NonNull TextView send) {
    this.rootView = rootView;
    this.input = input;
    this.replyList = replyList;
    this.send = send;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Finds every required child under rootView. Throws if any one of them is missing, so a binding
   * is never built with only some of its views.
   */
  @NonNull
  public static ServiceChatInputBinding bind(@NonNull View rootView) {
    // Always holds the ID of the last lookup tried. After a break it names the view that was not
    // found.
    int id;
    // Each failed lookup breaks out of this block to the shared error path. Only the first missing
    // ID is reported, so the order of the lookups decides which name appears in the message.
    missingId: {
      id = R.id.chat_input_parent;
      ConstraintLayout chatInputParent = ViewBindings.findChildViewById(rootView, id);
      if (chatInputParent == null) {
        break missingId;
      }

      id = R.id.image_parent;
      CardView imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.input;
      EditText input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.reply_list;
      RecyclerView replyList = ViewBindings.findChildViewById(rootView, id);
      if (replyList == null) {
        break missingId;
      }

      id = R.id.send;
      TextView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view passed in is not a RelativeLayout.
      return new ServiceChatInputBinding((RelativeLayout) rootView, chatInputParent, imageParent,
          input, replyList, send);
    }
    // Turns the numeric ID into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
