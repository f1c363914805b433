/*
 * Holds typed references to the views of an inflated toolbar_app layout: its LinearLayout root,
 * exposed both as rootView and appBar; an ImageButton ivBack; an androidx Toolbar mainToolBar; and
 * a TextView tvToolbarTitle. Both inflate overloads pass the tree to bind. bind resolves the three
 * children in order and builds the holder only when all are found.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Binding layout for toolbar_app.xml.
 */
public final class ToolbarAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout appBar;

  @NonNull
  public final ImageButton ivBack;

  @NonNull
  public final Toolbar mainToolBar;

  @NonNull
  public final TextView tvToolbarTitle;

  private ToolbarAppBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appBar,
      @NonNull ImageButton ivBack, @NonNull Toolbar mainToolBar,
      @NonNull TextView tvToolbarTitle) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.mainToolBar = mainToolBar;
    this.tvToolbarTitle = tvToolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAppBinding bind(@NonNull View rootView) {
    int id;
    // Unlike the children, appBar needs no lookup and cannot trigger a break; its cast throws
    // ClassCastException before any lookup if the root is not a LinearLayout.
    missingId: {
      // The root layout itself is the app bar.
      LinearLayout appBar = (LinearLayout) rootView;

      id = R.id.ivBack;
      ImageButton ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mainToolBar;
      Toolbar mainToolBar = rootView.findViewById(id);
      if (mainToolBar == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = rootView.findViewById(id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      return new ToolbarAppBinding((LinearLayout) rootView, appBar, ivBack, mainToolBar,
          tvToolbarTitle);
    }
    // id is whichever of R.id.ivBack, R.id.mainToolBar or R.id.tvToolbarTitle failed first, e.g. a
    // name ending in id/mainToolBar when ivBack resolves but mainToolBar does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
