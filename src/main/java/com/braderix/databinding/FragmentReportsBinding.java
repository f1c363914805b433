/*
 * Binds the reports layout's button, notes field and list to typed final fields. inflate builds
 * the layout and passes its root to bind. bind checks the three ids in order and throws an
 * exception naming the first one missing.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

public final class FragmentReportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final RecyclerView rvReports;

  /**
   * Private; bind calls it only after all three views were found.
   */
  private FragmentReportsBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull EditText etNotes, @NonNull RecyclerView rvReports) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etNotes = etNotes;
    this.rvReports = rvReports;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_reports, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportsBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is set before each lookup so a break leaves it on the missing view; if only rvReports
      // is absent, the message names rvReports.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etNotes;
      EditText etNotes = rootView.findViewById(id);
      if (etNotes == null) {
        break missingId;
      }

      id = R.id.rvReports;
      RecyclerView rvReports = rootView.findViewById(id);
      if (rvReports == null) {
        break missingId;
      }

      // The root cast assumes the LinearLayout root of this layout.
      return new FragmentReportsBinding((LinearLayout) rootView, btnConfirm, etNotes, rvReports);
    }
    // Reached only through a break, with id holding the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
