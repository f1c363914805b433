/*
 * Gives typed access to the views of the toolbar_home layout: the notification button and its
 * count label, the toolbar and the title view. The inflate overloads inflate the layout and hand
 * the root to bind, and bind also accepts a root inflated elsewhere. bind resolves the children in
 * a fixed order and fills the final fields once. If a required child is missing it throws, naming
 * the first ID it could not find.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is the root view cast to LinearLayout, so it refers to the same object that
   * getRoot() returns.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageButton ivNotification;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView tvToolbarNotificationNumber;

  /**
   * Typed as ImageView, so callers set a drawable on it, not text.
   */
  @NonNull
  public final ImageView tvToolbarTitle;

  private ToolbarHomeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar,
      @NonNull ImageButton ivNotification, @NonNull Toolbar mainToolBar,
      @NonNull TextView tvToolbarNotificationNumber, @NonNull ImageView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivNotification = ivNotification;
    this.mainToolBar = mainToolBar;
    this.tvToolbarNotificationNumber = tvToolbarNotificationNumber;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view, which keeps the parent only as a source of layout params.
    // When attachToParent is true the view is added explicitly, and in that case parent must not
    // be null.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which ID is reported when several children are missing.
    // Example: if both mainToolBar and tvToolbarTitle are absent, the break happens at
    // mainToolBar, so only its name appears in the message.
    missingId: {
      LinearLayout appBar = (LinearLayout) rootView;

      id = R.id.ivNotification;
      ImageButton ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.mainToolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarNotificationNumber;
      TextView tvToolbarNotificationNumber = rootView.findViewById(id);
      if (tvToolbarNotificationNumber == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      ImageView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarHomeBinding((LinearLayout) rootView, appBar, ivNotification, mainToolBar,
          tvToolbarNotificationNumber, tvToolbarTitle);
    }
    // The ID is turned into its resource name so the exception text names the missing view instead
    // of showing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
