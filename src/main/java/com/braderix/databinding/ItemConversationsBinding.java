/*
 * Binds the conversation list item: a circular tutor image and three text views for message, time
 * and tutor name under a ConstraintLayout root. inflate inflates R.layout.item_conversations and
 * hands the root to bind. bind resolves ivTutor, tvMessage, tvTime and tvTutorName in that order
 * and returns only when all four are found; otherwise it throws with the first missing ID's
 * resource name.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemConversationsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivTutor;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTutorName;

  private ItemConversationsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivTutor, @NonNull TextView tvMessage, @NonNull TextView tvTime,
      @NonNull TextView tvTutorName) {
    this.rootView = rootView;
    this.ivTutor = ivTutor;
    this.tvMessage = tvMessage;
    this.tvTime = tvTime;
    this.tvTutorName = tvTutorName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConversationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConversationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without the view being attached; addView runs only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_conversations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConversationsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Lookups search the root and its descendants; if tvMessage is missing, id holds
    // R.id.tvMessage when the break leaves the block, and tvTime and tvTutorName are never
    // searched.
    missingId: {
      id = R.id.ivTutor;
      CircleImageView ivTutor = rootView.findViewById(id);
      if (ivTutor == null) {
        break missingId;
      }

      id = R.id.tvMessage;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTutorName;
      TextView tvTutorName = rootView.findViewById(id);
      if (tvTutorName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout requires that root type and runs only after all four children
      // are found.
      return new ItemConversationsBinding((ConstraintLayout) rootView, ivTutor, tvMessage, tvTime,
          tvTutorName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
