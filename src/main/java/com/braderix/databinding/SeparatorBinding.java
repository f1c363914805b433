/*
 * Wraps an inflated separator layout that has no bound children, exposing only its root as a plain
 * View.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

import java.util.Objects;

/**
 * Binding layout for separator.xml.
 */
public final class SeparatorBinding implements ViewBinding {
  /**
   * Typed as View, so bind accepts a root of any class without a cast.
   */
  @NonNull
  private final View rootView;

  private SeparatorBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeparatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.separator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is for a null root, which throws
    // NullPointerException with the message "rootView".
    Objects.requireNonNull(rootView, "rootView");

    return new SeparatorBinding(rootView);
  }
}
