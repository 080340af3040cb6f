/*
 * Connects a ProfileFragment's view fields to the views of its inflated layout and routes a
 * debounced click on the edit photo button to the fragment; unbind undoes both. The constructor
 * needs the inflated layout as source, because every lookup is required and fails when an id is
 * missing or the view has another type. Each binding can be unbound once: unbind clears the
 * fragment's fields and the button's listener, then throws if it is called again.
 */
package com.pelmera.mapharmacie.profile;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.barista.view.ListLinearLayout;
import com.dralanor.coffeeshop.rounded.RoundedImageView;

/**
 * Binds the profile sections from the fragment layout and routes the edit photo button to
 * onEditPhotoClicked.
 */
public class ProfileFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, and that null is how a second unbind is
   * detected.
   */
  private ProfileFragment target;

  /**
   * Kept only so unbind can remove the click listener that the constructor set on the edit photo
   * button.
   */
  private View view7f0a04b1;

  public ProfileFragment_ViewBinding(final ProfileFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks up the id under source and casts the view to the given class;
    // the quoted field name goes into the exception message when the view is missing.
    target.loadingSwitcher = Utils.findRequiredViewAsType(source, R.id.profile_loading_switcher, "field 'loadingSwitcher'", LoadingSwitcher.class);
    target.emailLabel = Utils.findRequiredViewAsType(source, R.id.profile_email_label, "field 'emailLabel'", TextView.class);
    target.email = Utils.findRequiredViewAsType(source, R.id.profile_email_value, "field 'email'", TextView.class);
    target.homePhoneLabel = Utils.findRequiredViewAsType(source, R.id.profile_phone_home_label, "field 'homePhoneLabel'", TextView.class);
    target.homePhone = Utils.findRequiredViewAsType(source, R.id.profile_phone_home_value, "field 'homePhone'", TextView.class);
    target.cellPhoneLabel = Utils.findRequiredViewAsType(source, R.id.profile_phone_cell_label, "field 'cellPhoneLabel'", TextView.class);
    target.cellPhone = Utils.findRequiredViewAsType(source, R.id.profile_phone_cell_value, "field 'cellPhone'", TextView.class);
    target.birthDateLabel = Utils.findRequiredViewAsType(source, R.id.profile_birthdate_label, "field 'birthDateLabel'", TextView.class);
    target.birthDate = Utils.findRequiredViewAsType(source, R.id.profile_birthdate_value, "field 'birthDate'", TextView.class);
    target.profilePicture = Utils.findRequiredViewAsType(source, R.id.profile_picture, "field 'profilePicture'", RoundedImageView.class);
    target.patientName = Utils.findRequiredViewAsType(source, R.id.profile_patient_name, "field 'patientName'", TextView.class);
    target.contactSectionHeader = Utils.findRequiredViewAsType(source, R.id.profile_section_header_contact, "field 'contactSectionHeader'", SectionHeader.class);
    target.primaryDeliveryAddressSectionHeader = Utils.findRequiredViewAsType(source, R.id.profile_section_primary_delivery_address_header, "field 'primaryDeliveryAddressSectionHeader'", SectionHeader.class);
    target.secondaryDeliveryAddressSectionHeader = Utils.findRequiredViewAsType(source, R.id.profile_section_secondary_delivery_address_header, "field 'secondaryDeliveryAddressSectionHeader'", SectionHeader.class);
    target.deliveryAddressesBlock = Utils.findRequiredViewAsType(source, R.id.profile_delivery_addresses_block, "field 'deliveryAddressesBlock'", ViewGroup.class);
    target.mainAddressBlock = Utils.findRequiredViewAsType(source, R.id.profile_main_address_block, "field 'mainAddressBlock'", ViewGroup.class);
    target.primaryDeliveryAddressList = Utils.findRequiredViewAsType(source, R.id.profile_section_primary_delivery_address_list, "field 'primaryDeliveryAddressList'", ListLinearLayout.class);
    target.secondaryDeliveryAddressList = Utils.findRequiredViewAsType(source, R.id.profile_section_secondary_delivery_address_list, "field 'secondaryDeliveryAddressList'", ListLinearLayout.class);
    target.insuranceCardHeader = Utils.findRequiredViewAsType(source, R.id.profile_section_insurance_card_header, "field 'insuranceCardHeader'", SectionHeader.class);
    target.insuranceCardList = Utils.findRequiredViewAsType(source, R.id.profile_section_insurance_card_list, "field 'insuranceCardList'", ListLinearLayout.class);
    // Uses findRequiredView without a type because the button is only needed for its listener; the
    // text names the method it triggers, for the error message.
    view = Utils.findRequiredView(source, R.id.profile_edit_photo_btn, "method 'onEditPhotoClicked'");
    view7f0a04b1 = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself, so a fast
    // double tap calls onEditPhotoClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditPhotoClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileFragment target = this.target;
    // A null target means unbind already ran, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the fragment keeps no reference to the views of a
    // destroyed layout; reading one of them after unbind gives null.
    target.loadingSwitcher = null;
    target.emailLabel = null;
    target.email = null;
    target.homePhoneLabel = null;
    target.homePhone = null;
    target.cellPhoneLabel = null;
    target.cellPhone = null;
    target.birthDateLabel = null;
    target.birthDate = null;
    target.profilePicture = null;
    target.patientName = null;
    target.contactSectionHeader = null;
    target.primaryDeliveryAddressSectionHeader = null;
    target.secondaryDeliveryAddressSectionHeader = null;
    target.deliveryAddressesBlock = null;
    target.mainAddressBlock = null;
    target.primaryDeliveryAddressList = null;
    target.secondaryDeliveryAddressList = null;
    target.insuranceCardHeader = null;
    target.insuranceCardList = null;

    // The anonymous listener captures target, so removing it stops the button from keeping the
    // fragment reachable.
    view7f0a04b1.setOnClickListener(null);
    view7f0a04b1 = null;
  }
}
