/*
 * Binds the certificate image item, whose ConstraintLayout root holds a rounded image view with ID
 * iv and an ImageView with ID ivRemove. inflate inflates R.layout.item_certificates_images and
 * passes the root to bind, which finds iv and then ivRemove and throws naming the first ID not
 * found.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemCertificatesImagesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * RoundedImageView comes from a third-party library; bind assigns the found view straight to
   * this type, so a different class at R.id.iv fails with ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public final RoundedImageView iv;

  @NonNull
  public final ImageView ivRemove;

  private ItemCertificatesImagesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedImageView iv, @NonNull ImageView ivRemove) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivRemove = ivRemove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCertificatesImagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCertificatesImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_certificates_images, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCertificatesImagesBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Only two lookups run: if iv is missing, ivRemove is never searched and id stays R.id.iv for
    // the message.
    missingId: {
      id = R.id.iv;
      RoundedImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivRemove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      return new ItemCertificatesImagesBinding((ConstraintLayout) rootView, iv, ivRemove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
