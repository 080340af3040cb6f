/*
 * Holds typed references to the views of the profile layout. These are label and value text views
 * for birthdate, email and two phones, four RelativeLayout blocks, a RoundedImageView, four
 * SectionHeader views, three ListLinearLayout lists and a LoadingSwitcher. Either inflate overload
 * builds R.layout.fragment_profile and passes its root to bind. bind casts that root to
 * FrameLayout, finds the twenty-three other views by id in a fixed order, and throws a
 * NullPointerException naming the first absent one. On success the private constructor stores the
 * root twice, as rootView and as notificationListLoadingSwitcher, so both fields and getRoot refer
 * to the same object.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.barista.view.ListLinearLayout;
import com.dralanor.coffeeshop.rounded.RoundedImageView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Same object as notificationListLoadingSwitcher: bind casts the incoming view to FrameLayout
   * and passes it for both parameters.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Not looked up by id, so it can never be the missing view that bind reports. It is a plain
   * FrameLayout, distinct from the LoadingSwitcher held in profileLoadingSwitcher.
   */
  @NonNull
  public final FrameLayout notificationListLoadingSwitcher;

  /**
   * Birthdate, email, cell phone and home phone each come as a label view and a value view of the
   * same class. They sit next to each other in label-then-value order in the fields, the
   * constructor and bind, so a swap would compile unnoticed.
   */
  @NonNull
  public final AppCompatTextView profileBirthdateLabel;

  @NonNull
  public final AppCompatTextView profileBirthdateValue;

  @NonNull
  public final RelativeLayout profileDeliveryAddressesBlock;

  /**
   * Typed AppCompatTextView, not Button, so only TextView methods are available on it without a
   * cast.
   */
  @NonNull
  public final AppCompatTextView profileEditPhotoBtn;

  @NonNull
  public final AppCompatTextView profileEmailLabel;

  @NonNull
  public final AppCompatTextView profileEmailValue;

  @NonNull
  public final RelativeLayout profileInfoBlock;

  @NonNull
  public final RelativeLayout profileInsuranceCardBlock;

  /**
   * Found by id under the root, unlike notificationListLoadingSwitcher, which is the root itself.
   */
  @NonNull
  public final LoadingSwitcher profileLoadingSwitcher;

  @NonNull
  public final RelativeLayout profileMainAddressBlock;

  @NonNull
  public final AppCompatTextView profilePatientName;

  @NonNull
  public final AppCompatTextView profilePhoneCellLabel;

  @NonNull
  public final AppCompatTextView profilePhoneCellValue;

  @NonNull
  public final AppCompatTextView profilePhoneHomeLabel;

  @NonNull
  public final AppCompatTextView profilePhoneHomeValue;

  @NonNull
  public final RoundedImageView profilePicture;

  /**
   * The contact header has no matching list field; the other three SectionHeader fields are each
   * followed by the ListLinearLayout of the same section.
   */
  @NonNull
  public final SectionHeader profileSectionHeaderContact;

  @NonNull
  public final SectionHeader profileSectionInsuranceCardHeader;

  /**
   * Insurance card list; it and the two delivery address lists share the ListLinearLayout class
   * and differ only by id.
   */
  @NonNull
  public final ListLinearLayout profileSectionInsuranceCardList;

  @NonNull
  public final SectionHeader profileSectionPrimaryDeliveryAddressHeader;

  @NonNull
  public final ListLinearLayout profileSectionPrimaryDeliveryAddressList;

  @NonNull
  public final SectionHeader profileSectionSecondaryDeliveryAddressHeader;

  @NonNull
  public final ListLinearLayout profileSectionSecondaryDeliveryAddressList;

  /**
   * Private, so only bind creates instances. It takes ten AppCompatTextView, four RelativeLayout,
   * four SectionHeader, three ListLinearLayout and two FrameLayout parameters. Their order must
   * match the call in bind, since same-typed arguments in the wrong place compile and bind the
   * wrong views.
   */
  private FragmentProfileBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout notificationListLoadingSwitcher,
      @NonNull AppCompatTextView profileBirthdateLabel,
      @NonNull AppCompatTextView profileBirthdateValue,
      @NonNull RelativeLayout profileDeliveryAddressesBlock,
      @NonNull AppCompatTextView profileEditPhotoBtn,
      @NonNull AppCompatTextView profileEmailLabel, @NonNull AppCompatTextView profileEmailValue,
      @NonNull RelativeLayout profileInfoBlock,
      @NonNull RelativeLayout profileInsuranceCardBlock,
      @NonNull LoadingSwitcher profileLoadingSwitcher,
      @NonNull RelativeLayout profileMainAddressBlock,
      @NonNull AppCompatTextView profilePatientName,
      @NonNull AppCompatTextView profilePhoneCellLabel,
      @NonNull AppCompatTextView profilePhoneCellValue,
      @NonNull AppCompatTextView profilePhoneHomeLabel,
      @NonNull AppCompatTextView profilePhoneHomeValue, @NonNull RoundedImageView profilePicture,
      @NonNull SectionHeader profileSectionHeaderContact,
      @NonNull SectionHeader profileSectionInsuranceCardHeader,
      @NonNull ListLinearLayout profileSectionInsuranceCardList,
      @NonNull SectionHeader profileSectionPrimaryDeliveryAddressHeader,
      @NonNull ListLinearLayout profileSectionPrimaryDeliveryAddressList,
      @NonNull SectionHeader profileSectionSecondaryDeliveryAddressHeader,
      @NonNull ListLinearLayout profileSectionSecondaryDeliveryAddressList) {
    this.rootView = rootView;
    this.notificationListLoadingSwitcher = notificationListLoadingSwitcher;
    this.profileBirthdateLabel = profileBirthdateLabel;
    this.profileBirthdateValue = profileBirthdateValue;
    this.profileDeliveryAddressesBlock = profileDeliveryAddressesBlock;
    this.profileEditPhotoBtn = profileEditPhotoBtn;
    this.profileEmailLabel = profileEmailLabel;
    this.profileEmailValue = profileEmailValue;
    this.profileInfoBlock = profileInfoBlock;
    this.profileInsuranceCardBlock = profileInsuranceCardBlock;
    this.profileLoadingSwitcher = profileLoadingSwitcher;
    this.profileMainAddressBlock = profileMainAddressBlock;
    this.profilePatientName = profilePatientName;
    this.profilePhoneCellLabel = profilePhoneCellLabel;
    this.profilePhoneCellValue = profilePhoneCellValue;
    this.profilePhoneHomeLabel = profilePhoneHomeLabel;
    this.profilePhoneHomeValue = profilePhoneHomeValue;
    this.profilePicture = profilePicture;
    this.profileSectionHeaderContact = profileSectionHeaderContact;
    this.profileSectionInsuranceCardHeader = profileSectionInsuranceCardHeader;
    this.profileSectionInsuranceCardList = profileSectionInsuranceCardList;
    this.profileSectionPrimaryDeliveryAddressHeader = profileSectionPrimaryDeliveryAddressHeader;
    this.profileSectionPrimaryDeliveryAddressList = profileSectionPrimaryDeliveryAddressList;
    this.profileSectionSecondaryDeliveryAddressHeader = profileSectionSecondaryDeliveryAddressHeader;
    this.profileSectionSecondaryDeliveryAddressList = profileSectionSecondaryDeliveryAddressList;
  }

  /**
   * Covariant override of ViewBinding.getRoot returning FrameLayout; the result is the same object
   * as notificationListLoadingSwitcher.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent the root is neither attached nor given layout params from a container, so
   * the caller adds getRoot() to a container itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with attach false returns the layout root, which bind needs, rather than the parent.
   * Attaching is done afterwards by addView, so parent must be non-null when attachToParent is
   * true.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first cast runs before any lookup, so a root of another class fails with
   * ClassCastException and never reaches the missing-id message. Lookups then run in alphabetical
   * order of id names. Each assigns the generic findViewById result to its declared class, so a
   * view of the wrong class under an id throws ClassCastException instead of being reported as
   * missing.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // The root view itself is the notification list loading switcher.
    FrameLayout notificationListLoadingSwitcher = (FrameLayout) rootView;
    // Leaves the block at the first missing view; id then holds the missing view's id.
    int id;
    missingId: {
      // Order decides the report. If both profile_email_value and profile_picture are absent, the
      // sixth lookup (email value) breaks first, so the message names profile_email_value and the
      // picture is never looked up.
      id = R.id.profile_birthdate_label;
      AppCompatTextView profileBirthdateLabel = rootView.findViewById(id);
      if (profileBirthdateLabel == null) {
        break missingId;
      }

      id = R.id.profile_birthdate_value;
      AppCompatTextView profileBirthdateValue = rootView.findViewById(id);
      if (profileBirthdateValue == null) {
        break missingId;
      }

      id = R.id.profile_delivery_addresses_block;
      RelativeLayout profileDeliveryAddressesBlock = rootView.findViewById(id);
      if (profileDeliveryAddressesBlock == null) {
        break missingId;
      }

      id = R.id.profile_edit_photo_btn;
      AppCompatTextView profileEditPhotoBtn = rootView.findViewById(id);
      if (profileEditPhotoBtn == null) {
        break missingId;
      }

      id = R.id.profile_email_label;
      AppCompatTextView profileEmailLabel = rootView.findViewById(id);
      if (profileEmailLabel == null) {
        break missingId;
      }

      id = R.id.profile_email_value;
      AppCompatTextView profileEmailValue = rootView.findViewById(id);
      if (profileEmailValue == null) {
        break missingId;
      }

      id = R.id.profile_info_block;
      RelativeLayout profileInfoBlock = rootView.findViewById(id);
      if (profileInfoBlock == null) {
        break missingId;
      }

      id = R.id.profile_insurance_card_block;
      RelativeLayout profileInsuranceCardBlock = rootView.findViewById(id);
      if (profileInsuranceCardBlock == null) {
        break missingId;
      }

      // An element of a class other than LoadingSwitcher under this id fails with
      // ClassCastException at this assignment.
      id = R.id.profile_loading_switcher;
      LoadingSwitcher profileLoadingSwitcher = rootView.findViewById(id);
      if (profileLoadingSwitcher == null) {
        break missingId;
      }

      id = R.id.profile_main_address_block;
      RelativeLayout profileMainAddressBlock = rootView.findViewById(id);
      if (profileMainAddressBlock == null) {
        break missingId;
      }

      id = R.id.profile_patient_name;
      AppCompatTextView profilePatientName = rootView.findViewById(id);
      if (profilePatientName == null) {
        break missingId;
      }

      id = R.id.profile_phone_cell_label;
      AppCompatTextView profilePhoneCellLabel = rootView.findViewById(id);
      if (profilePhoneCellLabel == null) {
        break missingId;
      }

      id = R.id.profile_phone_cell_value;
      AppCompatTextView profilePhoneCellValue = rootView.findViewById(id);
      if (profilePhoneCellValue == null) {
        break missingId;
      }

      id = R.id.profile_phone_home_label;
      AppCompatTextView profilePhoneHomeLabel = rootView.findViewById(id);
      if (profilePhoneHomeLabel == null) {
        break missingId;
      }

      id = R.id.profile_phone_home_value;
      AppCompatTextView profilePhoneHomeValue = rootView.findViewById(id);
      if (profilePhoneHomeValue == null) {
        break missingId;
      }

      id = R.id.profile_picture;
      RoundedImageView profilePicture = rootView.findViewById(id);
      if (profilePicture == null) {
        break missingId;
      }

      id = R.id.profile_section_header_contact;
      SectionHeader profileSectionHeaderContact = rootView.findViewById(id);
      if (profileSectionHeaderContact == null) {
        break missingId;
      }

      id = R.id.profile_section_insurance_card_header;
      SectionHeader profileSectionInsuranceCardHeader = rootView.findViewById(id);
      if (profileSectionInsuranceCardHeader == null) {
        break missingId;
      }

      id = R.id.profile_section_insurance_card_list;
      ListLinearLayout profileSectionInsuranceCardList = rootView.findViewById(id);
      if (profileSectionInsuranceCardList == null) {
        break missingId;
      }

      id = R.id.profile_section_primary_delivery_address_header;
      SectionHeader profileSectionPrimaryDeliveryAddressHeader = rootView.findViewById(id);
      if (profileSectionPrimaryDeliveryAddressHeader == null) {
        break missingId;
      }

      id = R.id.profile_section_primary_delivery_address_list;
      ListLinearLayout profileSectionPrimaryDeliveryAddressList = rootView.findViewById(id);
      if (profileSectionPrimaryDeliveryAddressList == null) {
        break missingId;
      }

      id = R.id.profile_section_secondary_delivery_address_header;
      SectionHeader profileSectionSecondaryDeliveryAddressHeader = rootView.findViewById(id);
      if (profileSectionSecondaryDeliveryAddressHeader == null) {
        break missingId;
      }

      id = R.id.profile_section_secondary_delivery_address_list;
      ListLinearLayout profileSectionSecondaryDeliveryAddressList = rootView.findViewById(id);
      if (profileSectionSecondaryDeliveryAddressList == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeeded. The root appears twice: it is cast
      // again here for rootView, and the earlier cast supplies notificationListLoadingSwitcher.
      return new FragmentProfileBinding((FrameLayout) rootView, notificationListLoadingSwitcher,
          profileBirthdateLabel, profileBirthdateValue, profileDeliveryAddressesBlock,
          profileEditPhotoBtn, profileEmailLabel, profileEmailValue, profileInfoBlock,
          profileInsuranceCardBlock, profileLoadingSwitcher, profileMainAddressBlock,
          profilePatientName, profilePhoneCellLabel, profilePhoneCellValue, profilePhoneHomeLabel,
          profilePhoneHomeValue, profilePicture, profileSectionHeaderContact,
          profileSectionInsuranceCardHeader, profileSectionInsuranceCardList,
          profileSectionPrimaryDeliveryAddressHeader, profileSectionPrimaryDeliveryAddressList,
          profileSectionSecondaryDeliveryAddressHeader, profileSectionSecondaryDeliveryAddressList);
    }
    // Reached only through a break, so id holds one of the twenty-three child ids, never the
    // root's. getResourceName turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; the caller gets this exception instead of an object with a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
