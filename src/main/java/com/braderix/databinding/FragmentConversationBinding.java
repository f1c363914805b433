/*
 * Binds the conversations layout to its list and its included app toolbar. inflate builds the
 * views and passes them to bind. bind checks rvConversations and then the toolbar, and wraps the
 * toolbar in a ToolbarAppBinding. It returns the binding, or throws with the first id not found.
 * getRoot is the LinearLayout that a fragment returns as its view.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Holds the views of R.layout.fragment_conversation: the toolbar and the conversations list.
 */
public final class FragmentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvConversations;

  @NonNull
  public final ToolbarAppBinding toolbar;

  private FragmentConversationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvConversations, @NonNull ToolbarAppBinding toolbar) {
    this.rootView = rootView;
    this.rvConversations = rvConversations;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent sets the root's layout params, and false defers attaching to the step
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_conversation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationBinding bind(@NonNull View rootView) {
    // A break out of the block leaves id set to the id that was missing, which the exception then
    // names.
    int id;
    missingId: {
      id = R.id.rvConversations;
      RecyclerView rvConversations = rootView.findViewById(id);
      if (rvConversations == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar field holds this nested binding, and the root passed to the constructor below
      // must be a LinearLayout.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      return new FragmentConversationBinding((LinearLayout) rootView, rvConversations, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
