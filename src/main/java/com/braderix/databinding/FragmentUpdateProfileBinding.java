/*
 * Holds typed references to every view the update-profile layout needs, so callers use fields
 * instead of repeated ID lookups. Callers get an instance from inflate, which inflates
 * R.layout.fragment_update_profile and hands the root to bind, or they call bind directly on a
 * root that is already inflated. bind looks up each ID in turn, fails at once with the name of the
 * first missing ID, and wraps the toolbar view in its own ToolbarAppBinding. Every field is final,
 * so an instance reflects one inflation and never changes.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentUpdateProfileBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which returns it
   * as a RelativeLayout; bind casts the view it is given to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnUpdateProfile;

  @NonNull
  public final EditText etBankAccount;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMiddleName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final RoundedImageView ivBankAccountFile;

  @NonNull
  public final RoundedImageView ivCertificates;

  @NonNull
  public final RoundedImageView ivPersonalId;

  @NonNull
  public final CircleImageView ivUser;

  @NonNull
  public final RecyclerView rvCertifications;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCountry;

  /**
   * Nested binding for the included toolbar layout, built from the view with ID toolbar rather
   * than stored as a plain view, so its child views are reached through this object.
   */
  @NonNull
  public final ToolbarAppBinding toolbar;

  private FragmentUpdateProfileBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnUpdateProfile, @NonNull EditText etBankAccount, @NonNull EditText etEmail,
      @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etMiddleName, @NonNull EditText etPhone, @NonNull EditText etUserName,
      @NonNull RoundedImageView ivBankAccountFile, @NonNull RoundedImageView ivCertificates,
      @NonNull RoundedImageView ivPersonalId, @NonNull CircleImageView ivUser,
      @NonNull RecyclerView rvCertifications, @NonNull Spinner spCity, @NonNull Spinner spCountry,
      @NonNull ToolbarAppBinding toolbar) {
    this.rootView = rootView;
    this.btnUpdateProfile = btnUpdateProfile;
    this.etBankAccount = etBankAccount;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etPhone = etPhone;
    this.etUserName = etUserName;
    this.ivBankAccountFile = ivBankAccountFile;
    this.ivCertificates = ivCertificates;
    this.ivPersonalId = ivPersonalId;
    this.ivUser = ivUser;
    this.rvCertifications = rvCertifications;
    this.spCity = spCity;
    this.spCountry = spCountry;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form for a root that will be attached somewhere later; it delegates with no parent
   * and no attachment.
   */
  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build matching layout
    // parameters without adding the view, and attaching is done explicitly below; this keeps bind
    // working on the layout root rather than on the parent, which inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.fragment_update_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    // Each lookup assigns id before searching, so when a break leaves the block id still names the
    // view that was not found; for example, if etEmail is absent, id is R.id.etEmail and the
    // checks from etFirstName onward never run.
    missingId: {
      id = R.id.btnUpdateProfile;
      Button btnUpdateProfile = rootView.findViewById(id);
      if (btnUpdateProfile == null) {
        break missingId;
      }

      id = R.id.etBankAccount;
      EditText etBankAccount = rootView.findViewById(id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = rootView.findViewById(id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = rootView.findViewById(id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMiddleName;
      EditText etMiddleName = rootView.findViewById(id);
      if (etMiddleName == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etUserName;
      EditText etUserName = rootView.findViewById(id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.ivBankAccountFile;
      RoundedImageView ivBankAccountFile = rootView.findViewById(id);
      if (ivBankAccountFile == null) {
        break missingId;
      }

      id = R.id.ivCertificates;
      RoundedImageView ivCertificates = rootView.findViewById(id);
      if (ivCertificates == null) {
        break missingId;
      }

      id = R.id.ivPersonalId;
      RoundedImageView ivPersonalId = rootView.findViewById(id);
      if (ivPersonalId == null) {
        break missingId;
      }

      id = R.id.ivUser;
      CircleImageView ivUser = rootView.findViewById(id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.rvCertifications;
      RecyclerView rvCertifications = rootView.findViewById(id);
      if (rvCertifications == null) {
        break missingId;
      }

      id = R.id.spCity;
      Spinner spCity = rootView.findViewById(id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar is fetched as a plain View because only ToolbarAppBinding.bind needs its
      // concrete type; any exception from that call propagates out of this bind unchanged.
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarAppBinding binding_toolbar = ToolbarAppBinding.bind(toolbar);

      // The cast assumes the layout root is a RelativeLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentUpdateProfileBinding((RelativeLayout) rootView, btnUpdateProfile,
          etBankAccount, etEmail, etFirstName, etLastName, etMiddleName, etPhone, etUserName,
          ivBankAccountFile, ivCertificates, ivPersonalId, ivUser, rvCertifications, spCity,
          spCountry, binding_toolbar);
    }
    // Reached only through a break; getResourceName turns the integer ID into a readable name of
    // the form package:id/entry, and an ID with no resource name would throw
    // Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
