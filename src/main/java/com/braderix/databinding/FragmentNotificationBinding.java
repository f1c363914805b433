/*
 * Binds the notification layout to typed fields: the rvNotifications list, the tvNoNotifications
 * text view and the toolbar wrapped in a ToolbarAppBinding. inflate builds the tree and passes it
 * to bind. bind finds each view by id in field order and throws on the first one absent.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Holds the views of R.layout.fragment_notification and the binding of the included toolbar.
 */
public final class FragmentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvNotifications;

  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final TextView tvNoNotifications;

  private FragmentNotificationBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvNotifications, @NonNull ToolbarAppBinding toolbar, @NonNull TextView tvNoNotifications) {
    this.rootView = rootView;
    this.rvNotifications = rvNotifications;
    this.toolbar = toolbar;
    this.tvNoNotifications = tvNoNotifications;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root. The later addView is the only
    // attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rvNotifications;
      RecyclerView rvNotifications = rootView.findViewById(id);
      if (rvNotifications == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarAppBinding.bind runs before tvNoNotifications is looked up, so anything it throws
      // for the toolbar comes ahead of the check on that text view.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      id = R.id.tvNoNotifications;
      TextView tvNoNotifications = rootView.findViewById(id);
      if (tvNoNotifications == null) {
        break missingId;
      }

      return new FragmentNotificationBinding((LinearLayout) rootView, rvNotifications, binding_toolbar, tvNoNotifications);
    }
    // Example: a layout with the list and toolbar but no tvNoNotifications ends with id at
    // R.id.tvNoNotifications, which the message names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
