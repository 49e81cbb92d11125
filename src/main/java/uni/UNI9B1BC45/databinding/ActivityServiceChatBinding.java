/*
 * Gives typed access to the views of the activity_service_chat layout: a chat list, plus two
 * included sub-layouts that get their own bindings. inflate builds the tree and passes the root to
 * bind. bind finds chat_input, chat_list and title_parent in that order and binds each included
 * view through its own binding class. It throws an exception naming the first id it does not find.
 */
package uni.UNI9B1BC45.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import uni.UNI9B1BC45.R;

public final class ActivityServiceChatBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ServiceChatInputBinding chatInput;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final RelativeLayout containerLayout;

  @NonNull
  public final CommonTitleBinding titleParent;

  private ActivityServiceChatBinding(@NonNull RelativeLayout rootView,
      @NonNull ServiceChatInputBinding chatInput, @NonNull RecyclerView chatList,
      @NonNull RelativeLayout containerLayout, @NonNull CommonTitleBinding titleParent) {
    this.rootView = rootView;
    this.chatInput = chatInput;
    this.chatList = chatList;
    this.containerLayout = containerLayout;
    this.titleParent = titleParent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; addView adds it only on request and throws NullPointerException when
    // parent is null.
    View root = inflater.inflate(R.layout.activity_service_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceChatBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.chat_input;
      View chatInput = ViewBindings.findChildViewById(rootView, id);
      if (chatInput == null) {
        break missingId;
      }
      // The included view is bound by its own binding class, whose bind can throw for views
      // missing inside it before chat_list is even looked up.
      ServiceChatInputBinding binding_chatInput = ServiceChatInputBinding.bind(chatInput);

      id = R.id.chat_list;
      RecyclerView chatList = ViewBindings.findChildViewById(rootView, id);
      if (chatList == null) {
        break missingId;
      }

      // Not looked up by id: the root itself is used, so containerLayout and getRoot return the
      // same view. The cast fails for a root that is not a RelativeLayout.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.title_parent;
      View titleParent = ViewBindings.findChildViewById(rootView, id);
      if (titleParent == null) {
        break missingId;
      }
      CommonTitleBinding binding_titleParent = CommonTitleBinding.bind(titleParent);

      // Reached only when chat_input, chat_list and title_parent were all found and both nested
      // bindings were built.
      return new ActivityServiceChatBinding((RelativeLayout) rootView, binding_chatInput, chatList,
          containerLayout, binding_titleParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
