/*
 * Binds a layout whose root is itself the only bound view: a single TextView that serves as both
 * rootView and tvTime. Since nothing has to be searched for, bind does no ID lookups; it only
 * checks for null and casts.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

public final class ItemChatTimesHistoryBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvTime;

  private ItemChatTimesHistoryBinding(@NonNull TextView rootView, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatTimesHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChatTimesHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_chat_times_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChatTimesHistoryBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-ID path and gives a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields refer to the same object, so setting text on tvTime changes the view getRoot
    // returns; a root that is not a TextView throws ClassCastException here.
    TextView tvTime = (TextView) rootView;

    return new ItemChatTimesHistoryBinding((TextView) rootView, tvTime);
  }
}
