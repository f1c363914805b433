/*
 * Binds the fragment_update_info layout to a holder of its LinearLayout root, three Buttons, eight
 * EditTexts, two RecyclerViews and a nested ToolbarAppBinding. inflate builds the tree and passes
 * it to bind. bind resolves all fourteen children by id in a fixed order and only then calls the
 * private constructor, so every public field is non-null. The toolbar is the last lookup and is
 * wrapped by ToolbarAppBinding.bind, so its inner views are resolved only after the other thirteen
 * children are found. Any absent child makes bind throw a NullPointerException naming the first
 * missing id.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;

public final class FragmentUpdateInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAddLanguages;

  @NonNull
  public final Button btnAddSpecialties;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etAvailableMinutes;

  @NonNull
  public final EditText etCertifications;

  @NonNull
  public final EditText etEducation;

  @NonNull
  public final EditText etInterests;

  @NonNull
  public final EditText etIntroduction;

  @NonNull
  public final EditText etLanguages;

  @NonNull
  public final EditText etSpecialties;

  @NonNull
  public final EditText etVideoLink;

  @NonNull
  public final RecyclerView rvLanguages;

  @NonNull
  public final RecyclerView rvSpecialties;

  /**
   * Holds a binding object for the toolbar view rather than the view itself.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  /**
   * Private: the only caller is bind, which supplies the arguments in the same order as the
   * fields.
   */
  private FragmentUpdateInfoBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAddLanguages, @NonNull Button btnAddSpecialties,
      @NonNull Button btnConfirm, @NonNull EditText etAvailableMinutes,
      @NonNull EditText etCertifications, @NonNull EditText etEducation,
      @NonNull EditText etInterests, @NonNull EditText etIntroduction,
      @NonNull EditText etLanguages, @NonNull EditText etSpecialties,
      @NonNull EditText etVideoLink, @NonNull RecyclerView rvLanguages,
      @NonNull RecyclerView rvSpecialties, @NonNull ToolbarAppBinding toolbar) {
    this.rootView = rootView;
    this.btnAddLanguages = btnAddLanguages;
    this.btnAddSpecialties = btnAddSpecialties;
    this.btnConfirm = btnConfirm;
    this.etAvailableMinutes = etAvailableMinutes;
    this.etCertifications = etCertifications;
    this.etEducation = etEducation;
    this.etInterests = etInterests;
    this.etIntroduction = etIntroduction;
    this.etLanguages = etLanguages;
    this.etSpecialties = etSpecialties;
    this.etVideoLink = etVideoLink;
    this.rvLanguages = rvLanguages;
    this.rvSpecialties = rvSpecialties;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only; addView does the attaching when requested and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.fragment_update_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Fourteen lookups run in the order buttons, edit texts, lists, toolbar. If all three buttons
    // and etAvailableMinutes are found but etCertifications is absent, id holds
    // R.id.etCertifications at the break and the remaining nine lookups are skipped.
    missingId: {
      id = R.id.btnAddLanguages;
      Button btnAddLanguages = rootView.findViewById(id);
      if (btnAddLanguages == null) {
        break missingId;
      }

      id = R.id.btnAddSpecialties;
      Button btnAddSpecialties = rootView.findViewById(id);
      if (btnAddSpecialties == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      Button btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.etAvailableMinutes;
      EditText etAvailableMinutes = rootView.findViewById(id);
      if (etAvailableMinutes == null) {
        break missingId;
      }

      id = R.id.etCertifications;
      EditText etCertifications = rootView.findViewById(id);
      if (etCertifications == null) {
        break missingId;
      }

      id = R.id.etEducation;
      EditText etEducation = rootView.findViewById(id);
      if (etEducation == null) {
        break missingId;
      }

      id = R.id.etInterests;
      EditText etInterests = rootView.findViewById(id);
      if (etInterests == null) {
        break missingId;
      }

      id = R.id.etIntroduction;
      EditText etIntroduction = rootView.findViewById(id);
      if (etIntroduction == null) {
        break missingId;
      }

      id = R.id.etLanguages;
      EditText etLanguages = rootView.findViewById(id);
      if (etLanguages == null) {
        break missingId;
      }

      id = R.id.etSpecialties;
      EditText etSpecialties = rootView.findViewById(id);
      if (etSpecialties == null) {
        break missingId;
      }

      id = R.id.etVideoLink;
      EditText etVideoLink = rootView.findViewById(id);
      if (etVideoLink == null) {
        break missingId;
      }

      // The two RecyclerViews come after all the EditTexts, so a missing list is reported only
      // when every edit text exists.
      id = R.id.rvLanguages;
      RecyclerView rvLanguages = rootView.findViewById(id);
      if (rvLanguages == null) {
        break missingId;
      }

      id = R.id.rvSpecialties;
      RecyclerView rvSpecialties = rootView.findViewById(id);
      if (rvSpecialties == null) {
        break missingId;
      }

      // Found as a plain View, since only its presence is checked before ToolbarAppBinding.bind
      // resolves its contents.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      // Reached only when all fourteen lookups succeed; the cast to LinearLayout throws
      // ClassCastException for any other root type.
      return new FragmentUpdateInfoBinding((LinearLayout) rootView, btnAddLanguages,
          btnAddSpecialties, btnConfirm, etAvailableMinutes, etCertifications, etEducation,
          etInterests, etIntroduction, etLanguages, etSpecialties, etVideoLink, rvLanguages,
          rvSpecialties, binding_toolbar);
    }
    // getResourceName gives the id's full package:type/name form, so the message identifies the
    // view without its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
