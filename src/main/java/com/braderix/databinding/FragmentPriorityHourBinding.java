/*
 * Gives typed access to the views of the priority-hour layout so callers use final fields rather
 * than repeated id lookups. Both inflate overloads build the layout and pass its root to bind.
 * bind looks up nine required children in a fixed order and either returns a filled instance or
 * throws an exception naming the first id it could not find. Nothing is reassigned after
 * construction.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

public final class FragmentPriorityHourBinding implements ViewBinding {
  /**
   * The layout's top view, exposed only through getRoot; the public fields are its descendants.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivNextMonth;

  @NonNull
  public final ImageView ivNextWeek;

  @NonNull
  public final ImageView ivPreviousMonth;

  @NonNull
  public final ImageView ivPreviousWeek;

  @NonNull
  public final RecyclerView rvDays;

  @NonNull
  public final RecyclerView rvHourParts;

  @NonNull
  public final RecyclerView rvHours;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentPriorityHourBinding(@NonNull LinearLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView ivNextMonth, @NonNull ImageView ivNextWeek,
      @NonNull ImageView ivPreviousMonth, @NonNull ImageView ivPreviousWeek,
      @NonNull RecyclerView rvDays, @NonNull RecyclerView rvHourParts,
      @NonNull RecyclerView rvHours, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ivNextMonth = ivNextMonth;
    this.ivNextWeek = ivNextWeek;
    this.ivPreviousMonth = ivPreviousMonth;
    this.ivPreviousWeek = ivPreviousWeek;
    this.rvDays = rvDays;
    this.rvHourParts = rvHourParts;
    this.rvHours = rvHours;
    this.tvMonth = tvMonth;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPriorityHourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPriorityHourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because inflating with attach true returns the parent instead
    // of the layout root, and bind must receive the root; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_priority_hour, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and the caller must then pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPriorityHourBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds the id just tried; if
      // ivNextMonth is absent, control leaves the block with id set to R.id.ivNextMonth.
      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ivNextMonth;
      ImageView ivNextMonth = rootView.findViewById(id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = R.id.ivNextWeek;
      ImageView ivNextWeek = rootView.findViewById(id);
      if (ivNextWeek == null) {
        break missingId;
      }

      id = R.id.ivPreviousMonth;
      ImageView ivPreviousMonth = rootView.findViewById(id);
      if (ivPreviousMonth == null) {
        break missingId;
      }

      id = R.id.ivPreviousWeek;
      ImageView ivPreviousWeek = rootView.findViewById(id);
      if (ivPreviousWeek == null) {
        break missingId;
      }

      id = R.id.rvDays;
      RecyclerView rvDays = rootView.findViewById(id);
      if (rvDays == null) {
        break missingId;
      }

      id = R.id.rvHourParts;
      RecyclerView rvHourParts = rootView.findViewById(id);
      if (rvHourParts == null) {
        break missingId;
      }

      id = R.id.rvHours;
      RecyclerView rvHours = rootView.findViewById(id);
      if (rvHours == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast requires bind to be given this layout's LinearLayout root; any other view type
      // throws ClassCastException.
      return new FragmentPriorityHourBinding((LinearLayout) rootView, btnConfirm, ivNextMonth,
          ivNextWeek, ivPreviousMonth, ivPreviousWeek, rvDays, rvHourParts, rvHours, tvMonth);
    }
    // The only way here is a break, so the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
