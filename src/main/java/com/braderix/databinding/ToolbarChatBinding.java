/*
 * Gives typed access to the views of the toolbar_chat layout: the back button, the user avatar,
 * the toolbar and the name label. Either inflate the layout with one of the inflate methods or
 * pass an already-inflated root to bind. Both paths end in bind, which looks up each child by ID
 * and fills the final fields once. A missing child stops binding with an exception that names the
 * absent ID.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ToolbarChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, because bind passes the cast root for both, so appBar and
   * getRoot() return one view.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView tvUserName;

  private ToolbarChatBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar,
      @NonNull ImageButton ivBack, @NonNull CircleImageView ivUser, @NonNull Toolbar mainToolBar,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivUser = ivUser;
    this.mainToolBar = mainToolBar;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, so the parent only supplies layout
    // params; attaching happens by hand on the next lines. Passing true requires a non-null
    // parent, or addView fails.
    View root = inflater.inflate(R.layout.toolbar_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarChatBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before checking the result, so a break out of this labeled
    // block leaves id holding the first child not found. For example, if ivUser is absent, id is
    // R.id.ivUser and the message below ends with that resource's name.
    missingId: {
      // The root must be a LinearLayout; any other root type throws ClassCastException before any
      // child lookup runs.
      LinearLayout appBar = (LinearLayout) rootView;

      id = R.id.ivBack;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.mainToolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      return new ToolbarChatBinding((LinearLayout) rootView, appBar, ivBack, ivUser, mainToolBar,
          tvUserName);
    }
    // This line is reached only through a break, so id is always the missing view's ID and
    // getResourceName can resolve it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
