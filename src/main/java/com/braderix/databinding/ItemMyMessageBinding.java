/*
 * Holds typed references to the TextViews tvDelivered and tvMessage of an inflated item_my_message
 * layout rooted in a LinearLayout. inflate creates the tree and hands it to bind, which checks
 * both IDs in order. bind either returns the holder or throws NullPointerException naming the
 * first absent view.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Binding layout for item_my_message.xml.
 */
public final class ItemMyMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvMessage;

  private ItemMyMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelivered,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.tvDelivered = tvDelivered;
    this.tvMessage = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for LayoutParams; attaching is left to the explicit addView, so the
    // returned root is always the inflated layout.
    View root = inflater.inflate(R.layout.item_my_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tvDelivered;
      TextView tvDelivered = rootView.findViewById(id);
      if (tvDelivered == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      // Reached only when tvDelivered and tvMessage both resolved; a missing tvMessage, for
      // example, breaks with id set to R.id.tvMessage and skips this line.
      return new ItemMyMessageBinding((LinearLayout) rootView, tvDelivered, tvMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
