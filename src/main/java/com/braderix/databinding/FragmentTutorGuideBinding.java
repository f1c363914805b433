/*
 * Binds the fragment_tutor_guide layout to a holder of its LinearLayout root, a ToolbarAppBinding
 * for the toolbar view and one TextView. Both inflate overloads finish in bind. bind checks for
 * the toolbar first, binds it through ToolbarAppBinding.bind, then checks for the text view before
 * calling the private constructor. A missing view ends in a NullPointerException carrying its
 * resource name.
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

public final class FragmentTutorGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarAppBinding toolbar;

  @NonNull
  public final TextView tvHelp;

  private FragmentTutorGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarAppBinding toolbar, @NonNull TextView tvHelp) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvHelp = tvHelp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTutorGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTutorGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does so when asked, and throws if parent is null at
    // that point.
    View root = inflater.inflate(R.layout.fragment_tutor_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTutorGuideBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      id = R.id.tvHelp;
      TextView tvHelp = rootView.findViewById(id);
      if (tvHelp == null) {
        break missingId;
      }

      return new FragmentTutorGuideBinding((LinearLayout) rootView, binding_toolbar, tvHelp);
    }
    // id still holds the last id tried, so a missing tvHelp is reported even though the toolbar
    // was already bound.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
