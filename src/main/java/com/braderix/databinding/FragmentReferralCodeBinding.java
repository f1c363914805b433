/*
 * Binds the referral-code layout, with a button, an image, a text view and an included toolbar.
 * The toolbar is held as its own ToolbarAppBinding rather than a plain view. inflate builds the
 * layout and passes its root to bind. bind checks each id in order and throws an exception naming
 * the first one it cannot find.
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

public final class FragmentReferralCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnShareApp;

  @NonNull
  public final ImageView ivCopyCode;

  /**
   * A nested binding created in bind from the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final TextView tvCode;

  private FragmentReferralCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnShareApp,
      @NonNull ImageView ivCopyCode, @NonNull ToolbarAppBinding toolbar, @NonNull TextView tvCode) {
    this.rootView = rootView;
    this.btnShareApp = btnShareApp;
    this.ivCopyCode = ivCopyCode;
    this.toolbar = toolbar;
    this.tvCode = tvCode;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReferralCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReferralCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attaching happens at most once, just
    // below.
    View root = inflater.inflate(R.layout.fragment_referral_code, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReferralCodeBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.btnShareApp;
      Button btnShareApp = rootView.findViewById(id);
      if (btnShareApp == null) {
        break missingId;
      }

      id = R.id.ivCopyCode;
      ImageView ivCopyCode = rootView.findViewById(id);
      if (ivCopyCode == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup is typed as a plain View, and the null check comes before
      // ToolbarAppBinding.bind, so a missing toolbar is reported through this method's message.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before tvCode is looked up, so if this call throws, tvCode is never checked.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      id = R.id.tvCode;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the view passed to bind must be this layout's root.
      return new FragmentReferralCodeBinding((LinearLayout) rootView, btnShareApp, ivCopyCode,
          binding_toolbar, tvCode);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
