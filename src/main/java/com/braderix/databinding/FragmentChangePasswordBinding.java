/*
 * Binds the change-password layout to typed fields for the old, new and confirm password fields,
 * the confirm button, and the included app toolbar. bind checks the ids in a fixed order and
 * throws at the first one it cannot find. The toolbar is found as a plain View and wrapped in a
 * ToolbarAppBinding, so its inner views come through binding.toolbar. getRoot returns the
 * LinearLayout that a fragment returns as its view.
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
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Holds the views of R.layout.fragment_change_password: the toolbar, the three password fields and the confirm button.
 */
public final class FragmentChangePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etOldPassword;

  @NonNull
  public final ToolbarAppBinding toolbar;

  private FragmentChangePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm, @NonNull EditText etConfirmPassword, @NonNull EditText etNewPassword, @NonNull EditText etOldPassword, @NonNull ToolbarAppBinding toolbar) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the view is attached below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
    // The lookups share one labelled block; a break leaves id holding the first id that
    // findViewById could not resolve.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etNewPassword;
      EditText etNewPassword = rootView.findViewById(id);
      if (etNewPassword == null) {
        break missingId;
      }

      id = R.id.etOldPassword;
      EditText etOldPassword = rootView.findViewById(id);
      if (etOldPassword == null) {
        break missingId;
      }

      // The toolbar is an included layout, so it is found as a View rather than by a widget type.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The included root is passed to ToolbarAppBinding.bind, and the field holds that nested
      // binding, not the View.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      // The root must be a LinearLayout; another root type throws ClassCastException here.
      return new FragmentChangePasswordBinding((LinearLayout) rootView, btnConfirm, etConfirmPassword, etNewPassword, etOldPassword, binding_toolbar);
    }
    // The resource name makes the error readable; a missing etNewPassword gives a message ending
    // ...:id/etNewPassword.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
