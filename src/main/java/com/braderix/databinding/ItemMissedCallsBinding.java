/*
 * Holds typed references to the CircleImageView ivStudent and the TextViews tvStudentName and
 * tvTime of an inflated item_missed_calls layout rooted in a LinearLayout. Callers get an instance
 * from either inflate overload or from bind on an existing view. All paths run the same ordered
 * lookups in bind, so a returned holder has every field set.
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

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding layout for item_missed_calls.xml.
 */
public final class ItemMissedCallsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivStudent;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTime;

  private ItemMissedCallsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivStudent,
      @NonNull TextView tvStudentName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStudent = ivStudent;
    this.tvStudentName = tvStudentName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMissedCallsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMissedCallsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_missed_calls, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMissedCallsBinding bind(@NonNull View rootView) {
    int id;
    // The block is left by break only when a lookup returns null, with id naming that lookup. A
    // view found under an ID but of another class is not caught here; it fails the assignment with
    // ClassCastException.
    missingId: {
      id = R.id.ivStudent;
      CircleImageView ivStudent = rootView.findViewById(id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemMissedCallsBinding((LinearLayout) rootView, ivStudent, tvStudentName, tvTime);
    }
    // getResourceName turns the integer ID into its full package:id/name form so the message is
    // readable, e.g. a name ending in id/ivStudent when the first lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
