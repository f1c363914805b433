/*
 * Binds the first registration layout, whose root is a RelativeLayout, to fourteen typed final
 * fields. These are six text fields, three rounded images, a list, two spinners, a button and a
 * text link. The inflate overloads inflate the layout detached, attach it only on request, and
 * then call bind. bind finds each child by id in a fixed order and builds the instance only when
 * all are present; otherwise it throws an exception naming the first id that is missing. Callers
 * then read the fields directly, and none of them can be reassigned.
 */
package com.braderix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.braderix.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class FragmentRegisterFirstBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, and getRoot returns it with that type so callers can use
   * RelativeLayout methods without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnRegister;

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
  public final RoundedImageView ivBankAccountFile;

  @NonNull
  public final RoundedImageView ivCertificates;

  @NonNull
  public final RoundedImageView ivPersonalId;

  @NonNull
  public final RecyclerView rvCertifications;

  @NonNull
  public final Spinner spCity;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final TextView tvLogin;

  /**
   * Private, so bind is the only place an instance is created, after all fourteen lookups have
   * succeeded.
   */
  private FragmentRegisterFirstBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRegister,
      @NonNull EditText etBankAccount, @NonNull EditText etEmail, @NonNull EditText etFirstName,
      @NonNull EditText etLastName, @NonNull EditText etMiddleName, @NonNull EditText etPhone,
      @NonNull RoundedImageView ivBankAccountFile, @NonNull RoundedImageView ivCertificates,
      @NonNull RoundedImageView ivPersonalId, @NonNull RecyclerView rvCertifications,
      @NonNull Spinner spCity, @NonNull Spinner spCountry, @NonNull TextView tvLogin) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etBankAccount = etBankAccount;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMiddleName = etMiddleName;
    this.etPhone = etPhone;
    this.ivBankAccountFile = ivBankAccountFile;
    this.ivCertificates = ivCertificates;
    this.ivPersonalId = ivPersonalId;
    this.rvCertifications = rvCertifications;
    this.spCity = spCity;
    this.spCountry = spCountry;
    this.tvLogin = tvLogin;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterFirstBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: a null parent with no attach gives a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the call returns the layout root rather than the parent, which bind
    // depends on; the parent only shapes layout params.
    View root = inflater.inflate(R.layout.fragment_register_first, parent, false);
    if (attachToParent) {
      // Only for attachToParent true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterFirstBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Lookups follow field order, and id is set before each one, so a break leaves the id just
      // tried; if btnRegister and all six text fields exist but ivBankAccountFile does not, the
      // exception names ivBankAccountFile.
      id = R.id.btnRegister;
      Button btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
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

      id = R.id.ivBankAccountFile;
      // The generic findViewById result is cast to RoundedImageView on assignment; a different
      // view class under this id throws ClassCastException instead of reaching the break.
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

      id = R.id.rvCertifications;
      RecyclerView rvCertifications = rootView.findViewById(id);
      if (rvCertifications == null) {
        break missingId;
      }

      id = R.id.spCity;
      // Same typed lookup for a Spinner; only a null result leads to the break.
      Spinner spCity = rootView.findViewById(id);
      if (spCity == null) {
        break missingId;
      }

      id = R.id.spCountry;
      Spinner spCountry = rootView.findViewById(id);
      if (spCountry == null) {
        break missingId;
      }

      id = R.id.tvLogin;
      TextView tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point; the root must be a RelativeLayout or the cast
      // throws.
      return new FragmentRegisterFirstBinding((RelativeLayout) rootView, btnRegister, etBankAccount,
          etEmail, etFirstName, etLastName, etMiddleName, etPhone, ivBankAccountFile, ivCertificates,
          ivPersonalId, rvCertifications, spCity, spCountry, tvLogin);
    }
    // Reachable only through a break, so id names exactly one absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
