/*
 * Binds the day item layout under a LinearLayout root: an inner LinearLayout named container, a
 * view named ivBottomTriangle held only as a plain View, and a text view for the day name. inflate
 * inflates R.layout.item_days and passes the root to bind, which resolves the three IDs in that
 * order and throws on the first missing one.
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

public final class ItemDaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Declared as View rather than ImageView, so the layout may use any view class at
   * R.id.ivBottomTriangle and the assignment in bind cannot fail on its type; callers get only
   * View methods.
   */
  @NonNull
  public final View ivBottomTriangle;

  @NonNull
  public final TextView tvDayName;

  private ItemDaysBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull View ivBottomTriangle, @NonNull TextView tvDayName) {
    this.rootView = rootView;
    this.container = container;
    this.ivBottomTriangle = ivBottomTriangle;
    this.tvDayName = tvDayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_days, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDaysBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // If container is missing, id stays R.id.container and neither ivBottomTriangle nor tvDayName
    // is searched; if all three exist, the block returns before the throw is reached.
    missingId: {
      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.ivBottomTriangle;
      View ivBottomTriangle = rootView.findViewById(id);
      if (ivBottomTriangle == null) {
        break missingId;
      }

      id = R.id.tvDayName;
      TextView tvDayName = rootView.findViewById(id);
      if (tvDayName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, the same type as getRoot's return value; container is a
      // separate LinearLayout found by ID.
      return new ItemDaysBinding((LinearLayout) rootView, container, ivBottomTriangle, tvDayName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
