/*
 * Binds the home layout to typed fields: a button, a RecyclerView, a SwitchCompat and two text
 * views. inflate builds the view tree and passes it to bind. bind checks the five views in the
 * order of their fields and throws on the first one absent, so a returned binding has every field
 * set.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Holds the views of R.layout.fragment_home: the tutor's name, the availability switch, the
 * complete-info button and the missed calls list.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdateInfo;

  @NonNull
  public final RecyclerView rvMissedCalls;

  @NonNull
  public final SwitchCompat swAvailability;

  @NonNull
  public final TextView tvNoMissedCalls;

  @NonNull
  public final TextView tvTutorName;

  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull Button btnUpdateInfo, @NonNull RecyclerView rvMissedCalls, @NonNull SwitchCompat swAvailability, @NonNull TextView tvNoMissedCalls, @NonNull TextView tvTutorName) {
    this.rootView = rootView;
    this.btnUpdateInfo = btnUpdateInfo;
    this.rvMissedCalls = rvMissedCalls;
    this.swAvailability = swAvailability;
    this.tvNoMissedCalls = tvNoMissedCalls;
    this.tvTutorName = tvTutorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's root, not parent. parent only
    // supplies layout params here, and it must be non-null when attachToParent is true, since
    // addView is then called on it.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnUpdateInfo;
      Button btnUpdateInfo = rootView.findViewById(id);
      if (btnUpdateInfo == null) {
        break missingId;
      }

      id = R.id.rvMissedCalls;
      RecyclerView rvMissedCalls = rootView.findViewById(id);
      if (rvMissedCalls == null) {
        break missingId;
      }

      id = R.id.swAvailability;
      // The element with this id must be a SwitchCompat or a subclass. Another view type fails the
      // assignment with a ClassCastException instead of taking the missing-view path.
      SwitchCompat swAvailability = rootView.findViewById(id);
      if (swAvailability == null) {
        break missingId;
      }

      id = R.id.tvNoMissedCalls;
      TextView tvNoMissedCalls = rootView.findViewById(id);
      if (tvNoMissedCalls == null) {
        break missingId;
      }

      id = R.id.tvTutorName;
      TextView tvTutorName = rootView.findViewById(id);
      if (tvTutorName == null) {
        break missingId;
      }

      // rootView itself must be the LinearLayout at the layout's root, or this cast throws.
      return new FragmentHomeBinding((LinearLayout) rootView, btnUpdateInfo, rvMissedCalls, swAvailability, tvNoMissedCalls, tvTutorName);
    }
    // Example: if every view but tvTutorName is present, id ends at R.id.tvTutorName and the
    // exception names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
