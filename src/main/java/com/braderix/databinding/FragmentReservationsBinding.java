/*
 * Turns the fragment_reservations layout into a typed holder of its root LinearLayout and eight
 * child views: a RelativeLayout, four ImageViews, two RecyclerViews and a TextView. Both inflate
 * overloads end in bind. bind looks up each child by id under the given root and hands them all to
 * the private constructor, so every field it fills is non-null. If the layout lacks any of the
 * ids, bind throws a NullPointerException naming the first absent id instead of returning a
 * partial holder. The fields and getRoot all point into the one view tree that was passed to bind.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

public final class FragmentReservationsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout emptyView;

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
  public final RecyclerView rvReservations;

  @NonNull
  public final TextView tvMonth;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private FragmentReservationsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout emptyView, @NonNull ImageView ivNextMonth,
      @NonNull ImageView ivNextWeek, @NonNull ImageView ivPreviousMonth,
      @NonNull ImageView ivPreviousWeek, @NonNull RecyclerView rvDays,
      @NonNull RecyclerView rvReservations, @NonNull TextView tvMonth) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.ivNextMonth = ivNextMonth;
    this.ivNextWeek = ivNextWeek;
    this.ivPreviousMonth = ivPreviousMonth;
    this.ivPreviousWeek = ivPreviousWeek;
    this.rvDays = rvDays;
    this.rvReservations = rvReservations;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is always false here and is done by addView below when requested, so a true
    // attachToParent with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReservationsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, if emptyView is found but ivNextMonth is not, id
    // still holds R.id.ivNextMonth at the break, later views are never searched, and the message
    // names ivNextMonth.
    missingId: {
      id = R.id.emptyView;
      RelativeLayout emptyView = rootView.findViewById(id);
      if (emptyView == null) {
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

      id = R.id.rvReservations;
      RecyclerView rvReservations = rootView.findViewById(id);
      if (rvReservations == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      // The cast assumes the bound root is a LinearLayout; any other root type throws
      // ClassCastException here even though every child was found.
      return new FragmentReservationsBinding((LinearLayout) rootView, emptyView, ivNextMonth,
          ivNextWeek, ivPreviousMonth, ivPreviousWeek, rvDays, rvReservations, tvMonth);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
