/*
 * Binds the profile layout's two buttons, two images and four text views to typed final fields.
 * The inflate overloads inflate the layout detached and pass its root to bind. bind resolves each
 * id in field order, and the first one it cannot find ends the lookups with an exception. A
 * successful bind returns an instance whose fields are all non-null and never change.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Held apart from the child fields and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChangePassword;

  @NonNull
  public final Button btnUpdateInfo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhoneNumber;

  @NonNull
  public final TextView tvUserName;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private FragmentProfileBinding(@NonNull LinearLayout rootView, @NonNull Button btnChangePassword,
      @NonNull Button btnUpdateInfo, @NonNull ImageView ivEdit, @NonNull CircleImageView ivUser,
      @NonNull TextView tvEmail, @NonNull TextView tvName, @NonNull TextView tvPhoneNumber,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.btnChangePassword = btnChangePassword;
    this.btnUpdateInfo = btnUpdateInfo;
    this.ivEdit = ivEdit;
    this.ivUser = ivUser;
    this.tvEmail = tvEmail;
    this.tvName = tvName;
    this.tvPhoneNumber = tvPhoneNumber;
    this.tvUserName = tvUserName;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, because inflating with attach true
    // returns the parent; the parent is used only for layout params.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Each lookup overwrites id first, so a break always leaves the id of the view that was not
      // found.
      id = R.id.btnChangePassword;
      Button btnChangePassword = rootView.findViewById(id);
      if (btnChangePassword == null) {
        break missingId;
      }

      id = R.id.btnUpdateInfo;
      Button btnUpdateInfo = rootView.findViewById(id);
      if (btnUpdateInfo == null) {
        break missingId;
      }

      id = R.id.ivEdit;
      ImageView ivEdit = rootView.findViewById(id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.ivUser;
      // findViewById is generic, so the result is cast to CircleImageView on assignment; a view of
      // another class under this id throws ClassCastException here, not a null break.
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPhoneNumber;
      TextView tvPhoneNumber = rootView.findViewById(id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root cast assumes the view passed in is
      // a LinearLayout.
      return new FragmentProfileBinding((LinearLayout) rootView, btnChangePassword, btnUpdateInfo,
          ivEdit, ivUser, tvEmail, tvName, tvPhoneNumber, tvUserName);
    }
    // Turns the numeric id left by the break into its resource name, so the exception identifies
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
