/*
 * Binds the verify-account layout. inflate inflates R.layout.fragment_verify_account and passes
 * the root to bind, which resolves the confirm button, the activation-code field and the text view
 * and wraps them together with the LinearLayout root. bind checks the three IDs in that order and
 * throws on the first one it cannot find, so a returned instance always has every field set.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

public final class FragmentVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etActivationCode;

  @NonNull
  public final TextView tvDidntReceiveCode;

  private FragmentVerifyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etActivationCode,
      @NonNull TextView tvDidntReceiveCode) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etActivationCode = etActivationCode;
    this.tvDidntReceiveCode = tvDidntReceiveCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is true the view is added to parent
    // afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerifyAccountBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // If btnConfirm is found but etActivationCode is not, id is left at R.id.etActivationCode, the
    // break skips the constructor, and the exception message ends with that ID's resource name.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etActivationCode;
      EditText etActivationCode = rootView.findViewById(id);
      if (etActivationCode == null) {
        break missingId;
      }

      id = R.id.tvDidntReceiveCode;
      TextView tvDidntReceiveCode = rootView.findViewById(id);
      if (tvDidntReceiveCode == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, the type getRoot returns.
      return new FragmentVerifyAccountBinding((LinearLayout) rootView, btnConfirm, etActivationCode,
          tvDidntReceiveCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
