/*
 * Holds typed references to the ImageView ivCancel and the TextView tvSkill of an inflated
 * item_selected_skills layout rooted in a RelativeLayout. Creation goes through bind, whether from
 * the inflate overloads or from a caller with an existing view. bind throws NullPointerException
 * naming the first absent child rather than returning a partly filled holder.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

/**
 * Binding layout for item_selected_skills.xml.
 */
public final class ItemSelectedSkillsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final TextView tvSkill;

  private ItemSelectedSkillsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull TextView tvSkill) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.tvSkill = tvSkill;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedSkillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedSkillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attachToRoot false keeps the returned view the layout
    // root until the optional addView.
    View root = inflater.inflate(R.layout.item_selected_skills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedSkillsBinding bind(@NonNull View rootView) {
    int id;
    // The order is ivCancel then tvSkill; if only tvSkill is missing, id holds R.id.tvSkill when
    // the block is left.
    missingId: {
      id = R.id.ivCancel;
      ImageView ivCancel = rootView.findViewById(id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.tvSkill;
      TextView tvSkill = rootView.findViewById(id);
      if (tvSkill == null) {
        break missingId;
      }

      return new ItemSelectedSkillsBinding((RelativeLayout) rootView, ivCancel, tvSkill);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
