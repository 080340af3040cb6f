/*
 * Binds the address form, whose views are inflated directly into a caller-supplied parent rather
 * than under a root of their own. The form has a SectionHeader title, five FormEditText fields, a
 * FormSpinner and two LoadingButtons. inflate attaches R.layout.form_address_info to parent and
 * then binds against parent, so getRoot returns that parent. bind resolves all nine views by ID in
 * a fixed order and throws NullPointerException naming the first one not found.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.form.views.FormSpinner;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FormAddressInfoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final FormEditText formAddressInfoAptNumber;

  @NonNull
  public final FormEditText formAddressInfoCity;

  @NonNull
  public final FormEditText formAddressInfoCivicNumber;

  @NonNull
  public final LoadingButton formAddressInfoDeleteBtn;

  @NonNull
  public final FormSpinner formAddressInfoProvince;

  @NonNull
  public final FormEditText formAddressInfoStreetName;

  @NonNull
  public final LoadingButton formAddressInfoSubmitBtn;

  @NonNull
  public final SectionHeader formAddressInfoTitle;

  @NonNull
  public final FormEditText formAddressInfoZip;

  private FormAddressInfoBinding(@NonNull View rootView,
      @NonNull FormEditText formAddressInfoAptNumber, @NonNull FormEditText formAddressInfoCity,
      @NonNull FormEditText formAddressInfoCivicNumber,
      @NonNull LoadingButton formAddressInfoDeleteBtn, @NonNull FormSpinner formAddressInfoProvince,
      @NonNull FormEditText formAddressInfoStreetName,
      @NonNull LoadingButton formAddressInfoSubmitBtn, @NonNull SectionHeader formAddressInfoTitle,
      @NonNull FormEditText formAddressInfoZip) {
    this.rootView = rootView;
    this.formAddressInfoAptNumber = formAddressInfoAptNumber;
    this.formAddressInfoCity = formAddressInfoCity;
    this.formAddressInfoCivicNumber = formAddressInfoCivicNumber;
    this.formAddressInfoDeleteBtn = formAddressInfoDeleteBtn;
    this.formAddressInfoProvince = formAddressInfoProvince;
    this.formAddressInfoStreetName = formAddressInfoStreetName;
    this.formAddressInfoSubmitBtn = formAddressInfoSubmitBtn;
    this.formAddressInfoTitle = formAddressInfoTitle;
    this.formAddressInfoZip = formAddressInfoZip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * This is the only inflate overload. The layout must go into an existing parent, so there is no
   * detached variant here.
   */
  @NonNull
  public static FormAddressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because parent is both where the form is attached and the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the inflated content to it, so the
    // returned view is not needed.
    inflater.inflate(R.layout.form_address_info, parent);
    // findViewById searches parent and all its descendants and returns the first match, which can
    // include views that were under parent before this inflate.
    return bind(parent);
  }

  @NonNull
  public static FormAddressInfoBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress, and the first null breaks out with that ID. Checks run in
    // this order: apt number, city, civic number, delete button, province, street name, submit
    // button, title, zip. Example: a layout lacking only the province spinner passes the first
    // four lookups and reports form_address_info_province.
    int id;
    missingId: {
      id = R.id.form_address_info_apt_number;
      FormEditText formAddressInfoAptNumber = rootView.findViewById(id);
      if (formAddressInfoAptNumber == null) {
        break missingId;
      }

      id = R.id.form_address_info_city;
      FormEditText formAddressInfoCity = rootView.findViewById(id);
      if (formAddressInfoCity == null) {
        break missingId;
      }

      id = R.id.form_address_info_civic_number;
      FormEditText formAddressInfoCivicNumber = rootView.findViewById(id);
      if (formAddressInfoCivicNumber == null) {
        break missingId;
      }

      id = R.id.form_address_info_delete_btn;
      LoadingButton formAddressInfoDeleteBtn = rootView.findViewById(id);
      if (formAddressInfoDeleteBtn == null) {
        break missingId;
      }

      id = R.id.form_address_info_province;
      FormSpinner formAddressInfoProvince = rootView.findViewById(id);
      if (formAddressInfoProvince == null) {
        break missingId;
      }

      id = R.id.form_address_info_street_name;
      FormEditText formAddressInfoStreetName = rootView.findViewById(id);
      if (formAddressInfoStreetName == null) {
        break missingId;
      }

      id = R.id.form_address_info_submit_btn;
      LoadingButton formAddressInfoSubmitBtn = rootView.findViewById(id);
      if (formAddressInfoSubmitBtn == null) {
        break missingId;
      }

      id = R.id.form_address_info_title;
      SectionHeader formAddressInfoTitle = rootView.findViewById(id);
      if (formAddressInfoTitle == null) {
        break missingId;
      }

      id = R.id.form_address_info_zip;
      FormEditText formAddressInfoZip = rootView.findViewById(id);
      if (formAddressInfoZip == null) {
        break missingId;
      }

      return new FormAddressInfoBinding(rootView, formAddressInfoAptNumber, formAddressInfoCity,
          formAddressInfoCivicNumber, formAddressInfoDeleteBtn, formAddressInfoProvince,
          formAddressInfoStreetName, formAddressInfoSubmitBtn, formAddressInfoTitle,
          formAddressInfoZip);
    }
    // Converts the numeric ID to its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
