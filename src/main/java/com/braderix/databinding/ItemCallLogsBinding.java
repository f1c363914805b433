/*
 * Binds the call-log list item: a circular image and three text views inside a LinearLayout root.
 * The three-argument inflate accepts the list's parent, so the row gets layout parameters from it
 * while staying detached unless attachToParent asks otherwise. bind then resolves ivStudent,
 * tvCallDuration, tvStudentName and tvTime in that order and throws on the first missing one.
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

public final class ItemCallLogsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * CircleImageView comes from a third-party library, so the layout must declare that class at
   * R.id.ivStudent for the typed assignment in bind to succeed.
   */
  @NonNull
  public final CircleImageView ivStudent;

  @NonNull
  public final TextView tvCallDuration;

  @NonNull
  public final TextView tvStudentName;

  @NonNull
  public final TextView tvTime;

  private ItemCallLogsBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivStudent,
      @NonNull TextView tvCallDuration, @NonNull TextView tvStudentName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivStudent = ivStudent;
    this.tvCallDuration = tvCallDuration;
    this.tvStudentName = tvStudentName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallLogsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallLogsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root, not parent; bind relies on
    // this because it looks for children beneath the view it receives.
    View root = inflater.inflate(R.layout.item_call_logs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallLogsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // With all four views present the block reaches the return; if only tvTime is absent, three
    // lookups succeed and id ends as R.id.tvTime before the break.
    missingId: {
      id = R.id.ivStudent;
      CircleImageView ivStudent = rootView.findViewById(id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.tvCallDuration;
      TextView tvCallDuration = rootView.findViewById(id);
      if (tvCallDuration == null) {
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

      return new ItemCallLogsBinding((LinearLayout) rootView, ivStudent, tvCallDuration,
          tvStudentName, tvTime);
    }
    // The resource name comes from the root's Resources, so the message shows the readable entry
    // name rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
