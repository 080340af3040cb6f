/*
 * Binds the pft form layout: a ScrollView root with name, birthday, gender and phone fields, three
 * legal check boxes, a loading switcher and a submit button. Both inflate overloads end in bind,
 * which looks up the eleven children by ID in the alphabetical order of the field names. It calls
 * the private constructor only when every child was found, so every public field of an instance is
 * non-null. A missing child stops binding with a NullPointerException naming its resource; a child
 * of the wrong class fails at its cast instead. Instances keep no state beyond these final view
 * references.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormCheckBox;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.form.views.FormSpinner;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FragmentPatientFileTransferBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FormDate pftBirthday;

  @NonNull
  public final FormEditText pftFirstName;

  @NonNull
  public final FormSpinner pftGender;

  @NonNull
  public final FormEditText pftLastName;

  @NonNull
  public final FormCheckBox pftLegalAcknowledged;

  @NonNull
  public final FormCheckBox pftLegalPharmacy;

  @NonNull
  public final FormCheckBox pftLegalRead;

  @NonNull
  public final LoadingSwitcher pftLoadingSwitcher;

  @NonNull
  public final FormEditText pftPhone;

  @NonNull
  public final FormEditText pftPhoneExt;

  @NonNull
  public final LoadingButton pftSubmitBtn;

  /**
   * Private, so its only caller is bind, which has already null-checked every argument.
   */
  private FragmentPatientFileTransferBinding(@NonNull ScrollView rootView,
      @NonNull FormDate pftBirthday, @NonNull FormEditText pftFirstName,
      @NonNull FormSpinner pftGender, @NonNull FormEditText pftLastName,
      @NonNull FormCheckBox pftLegalAcknowledged, @NonNull FormCheckBox pftLegalPharmacy,
      @NonNull FormCheckBox pftLegalRead, @NonNull LoadingSwitcher pftLoadingSwitcher,
      @NonNull FormEditText pftPhone, @NonNull FormEditText pftPhoneExt,
      @NonNull LoadingButton pftSubmitBtn) {
    this.rootView = rootView;
    this.pftBirthday = pftBirthday;
    this.pftFirstName = pftFirstName;
    this.pftGender = pftGender;
    this.pftLastName = pftLastName;
    this.pftLegalAcknowledged = pftLegalAcknowledged;
    this.pftLegalPharmacy = pftLegalPharmacy;
    this.pftLegalRead = pftLegalRead;
    this.pftLoadingSwitcher = pftLoadingSwitcher;
    this.pftPhone = pftPhone;
    this.pftPhoneExt = pftPhoneExt;
    this.pftSubmitBtn = pftSubmitBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPatientFileTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPatientFileTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout parameters, and attaching is done by hand
    // afterwards. A true attachToParent therefore needs a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_patient_file_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPatientFileTransferBinding bind(@NonNull View rootView) {
    // The labeled block gives every failed lookup a single exit. Each step stores its ID here
    // first, so after a break the code below knows which lookup failed. If pft_gender and
    // pft_phone were both absent, the search stops at pft_gender and only that name is reported.
    int id;
    missingId: {
      id = R.id.pft_birthday;
      // findViewById returns a match from the root's subtree; the cast then requires that view to
      // be a FormDate.
      FormDate pftBirthday = (FormDate) rootView.findViewById(id);
      if (pftBirthday == null) {
        break missingId;
      }

      id = R.id.pft_first_name;
      FormEditText pftFirstName = (FormEditText) rootView.findViewById(id);
      if (pftFirstName == null) {
        break missingId;
      }

      id = R.id.pft_gender;
      FormSpinner pftGender = (FormSpinner) rootView.findViewById(id);
      if (pftGender == null) {
        break missingId;
      }

      id = R.id.pft_last_name;
      FormEditText pftLastName = (FormEditText) rootView.findViewById(id);
      if (pftLastName == null) {
        break missingId;
      }

      id = R.id.pft_legal_acknowledged;
      FormCheckBox pftLegalAcknowledged = (FormCheckBox) rootView.findViewById(id);
      if (pftLegalAcknowledged == null) {
        break missingId;
      }

      id = R.id.pft_legal_pharmacy;
      FormCheckBox pftLegalPharmacy = (FormCheckBox) rootView.findViewById(id);
      if (pftLegalPharmacy == null) {
        break missingId;
      }

      id = R.id.pft_legal_read;
      FormCheckBox pftLegalRead = (FormCheckBox) rootView.findViewById(id);
      if (pftLegalRead == null) {
        break missingId;
      }

      id = R.id.pft_loading_switcher;
      LoadingSwitcher pftLoadingSwitcher = (LoadingSwitcher) rootView.findViewById(id);
      if (pftLoadingSwitcher == null) {
        break missingId;
      }

      id = R.id.pft_phone;
      FormEditText pftPhone = (FormEditText) rootView.findViewById(id);
      if (pftPhone == null) {
        break missingId;
      }

      id = R.id.pft_phone_ext;
      FormEditText pftPhoneExt = (FormEditText) rootView.findViewById(id);
      if (pftPhoneExt == null) {
        break missingId;
      }

      id = R.id.pft_submit_btn;
      LoadingButton pftSubmitBtn = (LoadingButton) rootView.findViewById(id);
      if (pftSubmitBtn == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root cast requires bind to receive this
      // layout's ScrollView top view.
      return new FragmentPatientFileTransferBinding((ScrollView) rootView, pftBirthday, pftFirstName,
          pftGender, pftLastName, pftLegalAcknowledged, pftLegalPharmacy, pftLegalRead,
          pftLoadingSwitcher, pftPhone, pftPhoneExt, pftSubmitBtn);
    }
    // Reached only through a break, never by falling through, since the block ends in a return; id
    // is the first ID found missing.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name rather than the raw integer, so the absent view can be
    // identified from the exception alone.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
