/*
 * Binds the incoming-call layout to typed fields for the avatar, the background avatar, the answer
 * and end-call buttons, and the caller's name. bind looks up the five ids in a fixed order and
 * stops at the first one absent, so the exception names only that one, even if several are
 * missing. A successful bind yields every field non-null.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Binding layout for fragment_call.xml: the incoming-call screen, under a FrameLayout root.
 */
public final class FragmentCallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final ImageView bgAvatar;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final TextView tvName;

  private FragmentCallBinding(@NonNull FrameLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView bgAvatar, @NonNull ImageView ivAnswer, @NonNull ImageView ivEndCall,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.bgAvatar = bgAvatar;
    this.ivAnswer = ivAnswer;
    this.ivEndCall = ivEndCall;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root parent-fitted layout params without attaching it;
    // the explicit addView below does that, and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCallBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break it is the id of the first view not
    // found.
    int id;
    missingId: {
      id = R.id.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.bgAvatar;
      ImageView bgAvatar = rootView.findViewById(id);
      if (bgAvatar == null) {
        break missingId;
      }

      id = R.id.ivAnswer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivEndCall;
      ImageView ivEndCall = rootView.findViewById(id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Every lookup succeeded; the root must also be a FrameLayout, or this cast throws
      // ClassCastException.
      return new FragmentCallBinding((FrameLayout) rootView, avatar, bgAvatar, ivAnswer, ivEndCall,
          tvName);
    }
    // For example, if ivAnswer is absent, the message ends with ...:id/ivAnswer, and ivEndCall and
    // tvName are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
