/*
 * Gives typed access to the video-chat layout's controls under a ConstraintLayout root: seven
 * image views, two frame containers named for publisher and subscriber, a camera on/off switch and
 * two text views. inflate inflates R.layout.fragment_video_chat and delegates to bind. bind
 * resolves every ID in field order and either returns a fully populated instance or throws, naming
 * the first ID it could not find. All fields are final and set once, in the constructor.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

public final class FragmentVideoChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBottomBack;

  @NonNull
  public final ImageView ivCam;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivReverse;

  @NonNull
  public final ImageView ivSubscriberUser;

  /**
   * The field name is camel case while its resource ID is publisher_container, and bind searches
   * by the resource ID; subscriberContainer follows the same pattern with subscriber_container.
   */
  @NonNull
  public final FrameLayout publisherContainer;

  @NonNull
  public final FrameLayout subscriberContainer;

  /**
   * Typed as the framework Switch, so the typed assignment in bind requires the layout to declare
   * that class at R.id.swCamOnOff; a view of another class there fails with ClassCastException
   * instead of the missing-ID exception, and the same holds for every typed field.
   */
  @NonNull
  public final Switch swCamOnOff;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvUserName;

  private FragmentVideoChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivBottomBack, @NonNull ImageView ivCam, @NonNull ImageView ivCancel,
      @NonNull ImageView ivChat, @NonNull ImageView ivMute, @NonNull ImageView ivReverse,
      @NonNull ImageView ivSubscriberUser, @NonNull FrameLayout publisherContainer,
      @NonNull FrameLayout subscriberContainer, @NonNull Switch swCamOnOff,
      @NonNull TextView tvTimer, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivBottomBack = ivBottomBack;
    this.ivCam = ivCam;
    this.ivCancel = ivCancel;
    this.ivChat = ivChat;
    this.ivMute = ivMute;
    this.ivReverse = ivReverse;
    this.ivSubscriberUser = ivSubscriberUser;
    this.publisherContainer = publisherContainer;
    this.subscriberContainer = subscriberContainer;
    this.swCamOnOff = swCamOnOff;
    this.tvTimer = tvTimer;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent without being attached, so attachToParent decides only
    // whether addView runs afterwards.
    View root = inflater.inflate(R.layout.fragment_video_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Twelve lookups run in field order and the first null leaves id on the failing ID; for
    // example, a layout without subscriber_container breaks after publisher_container succeeds and
    // reports R.id.subscriber_container, leaving swCamOnOff, tvTimer and tvUserName unchecked.
    missingId: {
      id = R.id.ivBottomBack;
      ImageView ivBottomBack = rootView.findViewById(id);
      if (ivBottomBack == null) {
        break missingId;
      }

      id = R.id.ivCam;
      ImageView ivCam = rootView.findViewById(id);
      if (ivCam == null) {
        break missingId;
      }

      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.ivChat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = rootView.findViewById(id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivReverse;
      ImageView ivReverse = rootView.findViewById(id);
      if (ivReverse == null) {
        break missingId;
      }

      id = R.id.ivSubscriberUser;
      ImageView ivSubscriberUser = rootView.findViewById(id);
      if (ivSubscriberUser == null) {
        break missingId;
      }

      id = R.id.publisher_container;
      FrameLayout publisherContainer = rootView.findViewById(id);
      if (publisherContainer == null) {
        break missingId;
      }

      id = R.id.subscriber_container;
      FrameLayout subscriberContainer = rootView.findViewById(id);
      if (subscriberContainer == null) {
        break missingId;
      }

      id = R.id.swCamOnOff;
      Switch swCamOnOff = rootView.findViewById(id);
      if (swCamOnOff == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; the cast happens only once every child has been
      // found.
      return new FragmentVideoChatBinding((ConstraintLayout) rootView, ivBottomBack, ivCam,
          ivCancel, ivChat, ivMute, ivReverse, ivSubscriberUser, publisherContainer,
          subscriberContainer, swCamOnOff, tvTimer, tvUserName);
    }
    // getResourceName yields the full package:id/entry name, which is appended to the message of
    // the NullPointerException thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
