/*
 * Binds the history layout to typed fields, with the included toolbar held as its own
 * ToolbarAppBinding. inflate builds the tree and hands it to bind. bind looks up each required
 * view by id in a fixed order and throws on the first one absent, so a binding is built only when
 * all four are found.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Holds the views of R.layout.fragment_history: the toolbar, the history figures, the settlement button and the call logs.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSettlement;

  @NonNull
  public final RecyclerView rvCallLogs;

  @NonNull
  public final RecyclerView rvStatistics;

  @NonNull
  public final ToolbarAppBinding toolbar;

  private FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull Button btnSettlement, @NonNull RecyclerView rvCallLogs, @NonNull RecyclerView rvStatistics, @NonNull ToolbarAppBinding toolbar) {
    this.rootView = rootView;
    this.btnSettlement = btnSettlement;
    this.rvCallLogs = rvCallLogs;
    this.rvStatistics = rvStatistics;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout's own root comes back and goes to bind. parent, when
    // given, only lends layout params until the manual addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // id holds the id being searched at each step, so after a break it names the missing view. For
    // example, a layout without rvStatistics ends with id equal to R.id.rvStatistics.
    int id;
    missingId: {
      id = R.id.btnSettlement;
      Button btnSettlement = rootView.findViewById(id);
      if (btnSettlement == null) {
        break missingId;
      }

      id = R.id.rvCallLogs;
      RecyclerView rvCallLogs = rootView.findViewById(id);
      if (rvCallLogs == null) {
        break missingId;
      }

      id = R.id.rvStatistics;
      RecyclerView rvStatistics = rootView.findViewById(id);
      if (rvStatistics == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by ToolbarAppBinding.bind, so the field
      // holds that binding rather than the view.
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      return new FragmentHistoryBinding((LinearLayout) rootView, btnSettlement, rvCallLogs, rvStatistics, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
