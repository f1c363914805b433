/*
 * Maps the fragment_setting layout onto a holder with its LinearLayout root, a CircleImageView and
 * eight TextViews. Either inflate overload creates the tree and defers to bind, the only path into
 * the private constructor. bind resolves every child by id beneath the root it is given. Because
 * bind refuses to return until all nine children are found, every public field is non-null for the
 * life of the instance. A layout missing any child instead produces a NullPointerException naming
 * the first missing id in lookup order.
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

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivTutor;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRateApp;

  @NonNull
  public final TextView tvReferralCode;

  @NonNull
  public final TextView tvSupport;

  @NonNull
  public final TextView tvTutorGuide;

  @NonNull
  public final TextView tvTutorName;

  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView ivTutor,
      @NonNull TextView tvHistory, @NonNull TextView tvLogout, @NonNull TextView tvMessage,
      @NonNull TextView tvRateApp, @NonNull TextView tvReferralCode, @NonNull TextView tvSupport,
      @NonNull TextView tvTutorGuide, @NonNull TextView tvTutorName) {
    this.rootView = rootView;
    this.ivTutor = ivTutor;
    this.tvHistory = tvHistory;
    this.tvLogout = tvLogout;
    this.tvMessage = tvMessage;
    this.tvRateApp = tvRateApp;
    this.tvReferralCode = tvReferralCode;
    this.tvSupport = tvSupport;
    this.tvTutorGuide = tvTutorGuide;
    this.tvTutorName = tvTutorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root carries no parent layout parameters and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; attaching is done afterwards by addView, which throws
    // when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Nine lookups run in order. If ivTutor and tvHistory are found but tvLogout is absent, id
    // holds R.id.tvLogout when the block is left, and no later view is searched.
    missingId: {
      id = R.id.ivTutor;
      CircleImageView ivTutor = rootView.findViewById(id);
      if (ivTutor == null) {
        break missingId;
      }

      id = R.id.tvHistory;
      TextView tvHistory = rootView.findViewById(id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvLogout;
      TextView tvLogout = rootView.findViewById(id);
      if (tvLogout == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvRateApp;
      TextView tvRateApp = rootView.findViewById(id);
      if (tvRateApp == null) {
        break missingId;
      }

      id = R.id.tvReferralCode;
      TextView tvReferralCode = rootView.findViewById(id);
      if (tvReferralCode == null) {
        break missingId;
      }

      id = R.id.tvSupport;
      TextView tvSupport = rootView.findViewById(id);
      if (tvSupport == null) {
        break missingId;
      }

      id = R.id.tvTutorGuide;
      TextView tvTutorGuide = rootView.findViewById(id);
      if (tvTutorGuide == null) {
        break missingId;
      }

      id = R.id.tvTutorName;
      TextView tvTutorName = rootView.findViewById(id);
      if (tvTutorName == null) {
        break missingId;
      }

      // Only reached when all nine lookups succeed; the root cast throws ClassCastException if the
      // top-level view is not a LinearLayout.
      return new FragmentSettingBinding((LinearLayout) rootView, ivTutor, tvHistory, tvLogout,
          tvMessage, tvRateApp, tvReferralCode, tvSupport, tvTutorGuide, tvTutorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
