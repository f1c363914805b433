/*
 * Holds typed references to the TextViews tvDelivered, tvMessage and tvTranslate of an inflated
 * item_other_message layout rooted in a LinearLayout. bind is the single point that resolves
 * children, and both inflate overloads route through it. It returns a holder only after all three
 * IDs resolve; otherwise it throws NullPointerException with the first missing resource name.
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
 * Binding layout for item_other_message.xml.
 */
public final class ItemOtherMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDelivered;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTranslate;

  private ItemOtherMessageBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDelivered,
      @NonNull TextView tvMessage, @NonNull TextView tvTranslate) {
    this.rootView = rootView;
    this.tvDelivered = tvDelivered;
    this.tvMessage = tvMessage;
    this.tvTranslate = tvTranslate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the new root; the parent, when given, only shapes
    // its LayoutParams until addView attaches it.
    View root = inflater.inflate(R.layout.item_other_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherMessageBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null, so a layout lacking both tvMessage and tvTranslate reports
    // only tvMessage.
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

      id = R.id.tvTranslate;
      TextView tvTranslate = rootView.findViewById(id);
      if (tvTranslate == null) {
        break missingId;
      }

      // The root cast happens after the lookups and throws ClassCastException for a root that is
      // not a LinearLayout.
      return new ItemOtherMessageBinding((LinearLayout) rootView, tvDelivered, tvMessage,
          tvTranslate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
