/*
 * Binds the second registration layout, under a RelativeLayout root, to nine typed final fields:
 * three text fields, two images, a nested LinearLayout, a button and two text views. The inflate
 * overloads create the layout detached and then call bind. bind checks each required id in order
 * and stops at the first one missing, throwing an exception that names it. Instances are built
 * only by bind, so every field of a returned binding is non-null.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

public final class FragmentRegisterSecondBinding implements ViewBinding {
  /**
   * The top RelativeLayout, returned with that type by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final EditText etConfirmPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final ImageView ivDownloadContract;

  @NonNull
  public final ImageView ivUploadFile;

  @NonNull
  public final LinearLayout liDownloadFile;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvTerms;

  /**
   * Private, so only bind, after a full successful lookup, can create an instance.
   */
  private FragmentRegisterSecondBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnRegister, @NonNull EditText etConfirmPassword,
      @NonNull EditText etPassword, @NonNull EditText etUserName,
      @NonNull ImageView ivDownloadContract, @NonNull ImageView ivUploadFile,
      @NonNull LinearLayout liDownloadFile, @NonNull TextView tvLogin, @NonNull TextView tvTerms) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etUserName = etUserName;
    this.ivDownloadContract = ivDownloadContract;
    this.ivUploadFile = ivUploadFile;
    this.liDownloadFile = liDownloadFile;
    this.tvLogin = tvLogin;
    this.tvTerms = tvTerms;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so the result is the layout root rather than the parent; the parent
    // still provides layout params for the root.
    View root = inflater.inflate(R.layout.fragment_register_second, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterSecondBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Setting id before each lookup means a break always reports the view just searched; with
      // btnRegister present but etConfirmPassword absent, the message names etConfirmPassword.
      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.etConfirmPassword;
      EditText etConfirmPassword = rootView.findViewById(id);
      if (etConfirmPassword == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivDownloadContract;
      ImageView ivDownloadContract = rootView.findViewById(id);
      if (ivDownloadContract == null) {
        break missingId;
      }

      id = R.id.ivUploadFile;
      ImageView ivUploadFile = rootView.findViewById(id);
      if (ivUploadFile == null) {
        break missingId;
      }

      id = R.id.liDownloadFile;
      // A LinearLayout child inside the RelativeLayout root; the cast is to the declared type, and
      // a mismatch throws ClassCastException rather than breaking.
      LinearLayout liDownloadFile = rootView.findViewById(id);
      if (liDownloadFile == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tvTerms;
      TextView tvTerms = rootView.findViewById(id);
      if (tvTerms == null) {
        break missingId;
      }

      // Reached after all nine lookups succeed; the cast requires the view passed to bind to be a
      // RelativeLayout.
      return new FragmentRegisterSecondBinding((RelativeLayout) rootView, btnRegister,
          etConfirmPassword, etPassword, etUserName, ivDownloadContract, ivUploadFile,
          liDownloadFile, tvLogin, tvTerms);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
