/*
 * Binds the chat layout to typed fields for the message input, the send button, the message list
 * and the chat toolbar. bind checks each id in order, and stops with an exception naming the first
 * one absent. The toolbar comes from an included layout and is wrapped in its own
 * ToolbarChatBinding. The caller reads the text from etMessage and fills rvChat through the public
 * fields.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Holds the views of R.layout.fragment_chat: the chat toolbar (toolbar_chat), the message list and the send row.
 */
public final class FragmentChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etMessage;

  @NonNull
  public final ImageView ivSendMessage;

  @NonNull
  public final RecyclerView rvChat;

  @NonNull
  public final ToolbarChatBinding toolbar;

  private FragmentChatBinding(@NonNull LinearLayout rootView, @NonNull EditText etMessage, @NonNull ImageView ivSendMessage, @NonNull RecyclerView rvChat, @NonNull ToolbarChatBinding toolbar) {
    this.rootView = rootView;
    this.etMessage = etMessage;
    this.ivSendMessage = ivSendMessage;
    this.rvChat = rvChat;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lets the inflater set fitting layout params on the root without attaching it; the
    // addView below attaches it only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBinding bind(@NonNull View rootView) {
    // After any break, id holds the first id whose lookup returned null, and the code after the
    // block reports it.
    int id;
    missingId: {
      id = R.id.etMessage;
      EditText etMessage = rootView.findViewById(id);
      if (etMessage == null) {
        break missingId;
      }

      id = R.id.ivSendMessage;
      ImageView ivSendMessage = rootView.findViewById(id);
      if (ivSendMessage == null) {
        break missingId;
      }

      id = R.id.rvChat;
      RecyclerView rvChat = rootView.findViewById(id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested binding gives the toolbar's inner views through binding.toolbar, not through
      // this class.
      ToolbarChatBinding binding_toolbar = ToolbarChatBinding.bind(toolbar);

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentChatBinding((LinearLayout) rootView, etMessage, ivSendMessage, rvChat, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
