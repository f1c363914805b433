/*
 * Binds the fragment_student_profile layout to a holder of its LinearLayout root, two Buttons, a
 * CircleImageView, a RecyclerView, a TextView and a nested ToolbarAppBinding. inflate creates the
 * tree and passes it to bind, which looks up each child by id and fills the private constructor.
 * The toolbar is located as a plain View and handed to ToolbarAppBinding.bind, so its inner views
 * are resolved there rather than here. A missing child makes bind throw a NullPointerException
 * naming the first absent id.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentStudentProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnMessage;

  @NonNull
  public final Button btnReport;

  @NonNull
  public final CircleImageView ivStudent;

  @NonNull
  public final RecyclerView rvChatTimesHistory;

  /**
   * Holds a binding object for the toolbar view rather than the view itself.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final TextView tvStudentName;

  private FragmentStudentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnMessage,
      @NonNull Button btnReport, @NonNull CircleImageView ivStudent,
      @NonNull RecyclerView rvChatTimesHistory, @NonNull ToolbarAppBinding toolbar,
      @NonNull TextView tvStudentName) {
    this.rootView = rootView;
    this.btnMessage = btnMessage;
    this.btnReport = btnReport;
    this.ivStudent = ivStudent;
    this.rvChatTimesHistory = rvChatTimesHistory;
    this.toolbar = toolbar;
    this.tvStudentName = tvStudentName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStudentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching happens through addView, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_student_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnMessage;
      Button btnMessage = rootView.findViewById(id);
      if (btnMessage == null) {
        break missingId;
      }

      id = R.id.btnReport;
      Button btnReport = rootView.findViewById(id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.ivStudent;
      CircleImageView ivStudent = rootView.findViewById(id);
      if (ivStudent == null) {
        break missingId;
      }

      id = R.id.rvChatTimesHistory;
      RecyclerView rvChatTimesHistory = rootView.findViewById(id);
      if (rvChatTimesHistory == null) {
        break missingId;
      }

      // Typed as View because only its presence is checked here, before its contents are bound
      // separately.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvStudentName is searched, so any failure raised inside ToolbarAppBinding.bind
      // surfaces first, even when tvStudentName is also missing.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      id = R.id.tvStudentName;
      TextView tvStudentName = rootView.findViewById(id);
      if (tvStudentName == null) {
        break missingId;
      }

      return new FragmentStudentProfileBinding((LinearLayout) rootView, btnMessage, btnReport,
          ivStudent, rvChatTimesHistory, binding_toolbar, tvStudentName);
    }
    // Reached only by break. The id left by the last assignment names the missing view, for
    // example R.id.ivStudent when both buttons were found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
