/*
 * Binds the cancel-reservation layout to its two buttons. inflate creates the views and passes
 * them to bind. bind finds btnConfirm and then btnDismiss by id, and returns a binding holding
 * both or throws naming the first one not found. The caller sets the click listeners on the public
 * fields.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Holds the views of R.layout.fragment_cancel_reservation: the confirm and dismiss buttons.
 */
public final class FragmentCancelReservationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDismiss;

  private FragmentCancelReservationBinding(@NonNull FrameLayout rootView, @NonNull Button btnConfirm, @NonNull Button btnDismiss) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDismiss = btnDismiss;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCancelReservationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCancelReservationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies the root's layout params here, and attaching is left to the explicit
    // addView; with attachToParent true, a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_cancel_reservation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCancelReservationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDismiss;
      Button btnDismiss = rootView.findViewById(id);
      if (btnDismiss == null) {
        break missingId;
      }

      // The root of this layout must be a FrameLayout; another root type throws at this cast.
      return new FragmentCancelReservationBinding((FrameLayout) rootView, btnConfirm, btnDismiss);
    }
    // If btnConfirm is found but btnDismiss is not, id still holds R.id.btnDismiss, so the message
    // names btnDismiss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
