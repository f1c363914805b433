/*
 * Holds typed references to four children of an inflated item_hour_reservations layout rooted in a
 * LinearLayout: the CardView cardVeiw, the RecyclerView rvHourParts, and the TextViews tvHour and
 * tvNoReservations. Inflation and binding are split, so a caller can inflate the layout here or
 * pass an already inflated view to bind. Either way, bind builds the holder only when all four
 * lookups succeed.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Binding layout for item_hour_reservations.xml.
 */
public final class ItemHourReservationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardVeiw;

  @NonNull
  public final RecyclerView rvHourParts;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvNoReservations;

  private ItemHourReservationsBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardVeiw, @NonNull RecyclerView rvHourParts, @NonNull TextView tvHour,
      @NonNull TextView tvNoReservations) {
    this.rootView = rootView;
    this.cardVeiw = cardVeiw;
    this.rvHourParts = rvHourParts;
    this.tvHour = tvHour;
    this.tvNoReservations = tvNoReservations;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHourReservationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHourReservationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides LayoutParams, but attachToRoot false keeps the returned view the layout
    // root. The addView below attaches only on request, and a null parent with attachToParent true
    // fails there with NullPointerException.
    View root = inflater.inflate(R.layout.item_hour_reservations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHourReservationsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching the root and its descendants. A null result
    // breaks out with that ID, so the failure message reports the first missing view in the order
    // cardVeiw, rvHourParts, tvHour, tvNoReservations.
    missingId: {
      id = R.id.cardVeiw;
      CardView cardVeiw = rootView.findViewById(id);
      if (cardVeiw == null) {
        break missingId;
      }

      id = R.id.rvHourParts;
      RecyclerView rvHourParts = rootView.findViewById(id);
      if (rvHourParts == null) {
        break missingId;
      }

      id = R.id.tvHour;
      TextView tvHour = rootView.findViewById(id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tvNoReservations;
      TextView tvNoReservations = rootView.findViewById(id);
      if (tvNoReservations == null) {
        break missingId;
      }

      return new ItemHourReservationsBinding((LinearLayout) rootView, cardVeiw, rvHourParts,
          tvHour, tvNoReservations);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
