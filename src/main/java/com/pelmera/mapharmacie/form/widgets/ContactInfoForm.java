/*
 * A form for a patient's name, birth date, email and two phone numbers. setContactInfoViewData
 * fills the fields, keeps the data as a baseline and applies two flags: whether this is the main
 * patient and whether profile fields may be edited. Those flags decide which fields are shown,
 * which are read-only and which checks validateFields runs. getContactInfoViewData returns a clone
 * of the baseline with the edited values, and the isModified methods compare the fields against
 * data the caller passes in. Email is always read-only and is never written back.
 */
package com.pelmera.mapharmacie.form.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.core.Date.LocalDateFormatter;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.PPSEnums;
import com.pelmera.mapharmacie.core.patient.entity.ContactInfo;
import com.pelmera.mapharmacie.form.viewdata.ContactInfoViewData;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;

import java.util.Objects;

public class ContactInfoForm extends LinearLayout
{
	@BindView(R.id.form_contact_first_name) FormEditText firstName;
	@BindView(R.id.form_contact_last_name) FormEditText lastName;
	@BindView(R.id.form_contact_birth_date) FormDate birthDate;
	@BindView(R.id.form_contact_email) FormEditText email;
	@BindView(R.id.form_contact_phone_home) FormEditText phoneHome;
	@BindView(R.id.form_contact_phone_cell) FormEditText phoneCell;

	/**
	 * Baseline from setContactInfoViewData; while it is null, getContactInfoViewData returns null,
	 * and the contact-book check would fail on it.
	 */
	private ContactInfoViewData contactInfoViewData;
	/**
	 * Both flags start true, so every field shows and every check runs until data sets them.
	 */
	private boolean isMainPatient = true;
	private boolean canEditPatientInfo = true;

	public ContactInfoForm(Context context) {
		this(context, null);
	}

	public ContactInfoForm(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ContactInfoForm(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);

		inflate(context, R.layout.form_contact_info, this);

		ButterKnife.bind(this);

		boolean useAbbreviation = getResources().getBoolean(R.bool.use_abbreviation);

		String phoneHomeStr = getResources().getString(useAbbreviation ? R.string.form_contact_phone_home_abbr : R.string.form_contact_phone_home);
		phoneHome.setLabel(phoneHomeStr);
		email.setReadOnly();
	}

	/**
	 * The isMainPatient argument only picks which email is displayed; the stored flag comes from
	 * data.isMainPatient().
	 */
	public void setContactInfoViewData(boolean isMainPatient, ContactInfoViewData data)
	{
		contactInfoViewData = data;

		firstName.setValue(data.getFirstName());
		lastName.setValue(data.getLastName());
		birthDate.setDate(LocalDateFormatter.dateFromLocalDate(data.getBirthDate()));
		email.setValue(data.getEmailForDisplay(isMainPatient));
		phoneHome.setValue(data.getPhoneHome());
		phoneCell.setValue(data.getPhoneCell());

		// Flags are applied after the values are set, so read-only mode locks in the values just
		// filled.
		setIsMainPatient(data.isMainPatient());
		setCanEditPatientInfo(data.canEditPatient());

		firstName.requestFocus();
	}

	public ContactInfoViewData getContactInfoViewData()
	{
		if(contactInfoViewData == null)
			return null;

		// Cloning leaves the baseline untouched; phone numbers are saved through getStrippedValue
		// while names are taken as typed.
		ContactInfoViewData contactInfoViewData = this.contactInfoViewData.clone();
		contactInfoViewData.setFirstName(firstName.getValue());
		contactInfoViewData.setLastName(lastName.getValue());
		contactInfoViewData.setBirthDate(LocalDateFormatter.localDateFromDate(birthDate.getDate()));
		contactInfoViewData.setPhoneCell(phoneCell.getStrippedValue());
		contactInfoViewData.setPhoneHome(phoneHome.getStrippedValue());

		return contactInfoViewData;
	}

	public boolean validateFields()
	{
		return validateFields(true);
	}

	/**
	 * Only the first failing check is reported, in the order written. Without checkContactBook, a
	 * patient other than the main one is not asked for a phone number in the contact book.
	 */
	public boolean validateFields(boolean checkContactBook)
	{
		int errorMessageId = 0;

		if(canEditPatientInfo && !firstName.validatePresence())
		{
			errorMessageId = R.string.form_contact_first_name_empty;
		}
		else if(canEditPatientInfo && !lastName.validatePresence())
		{
			errorMessageId = R.string.form_contact_last_name_empty;
		}
		else if(canEditPatientInfo && !birthDate.validatePresence())
		{
			errorMessageId = R.string.form_contact_birth_date_empty;
		}
		else if(isMainPatient && (!phoneCell.validatePresence() && !phoneHome.validatePresence()))
		{
			errorMessageId = R.string.form_contact_phone_empty;
		}
		else if(isMainPatient && (phoneHome.validatePresence() && !phoneHome.validateFormat()))
		{
			errorMessageId = R.string.form_contact_phone_home_invalid;
		}
		else if(isMainPatient && (phoneCell.validatePresence() && !phoneCell.validateFormat()))
		{
			errorMessageId = R.string.form_contact_phone_cell_invalid;
		}
		else if(checkContactBook && !isMainPatient && !hasPhoneNumberInContactBook())
		{
			errorMessageId = R.string.form_main_contact_phone_empty;
		}

		if(errorMessageId != 0)
		{
			new AlertDialog.Builder(getContext())
				.setMessage(errorMessageId)
				.setPositiveButton(R.string.ok, null)
				.show();
		}

		return errorMessageId == 0;
	}

	/**
	 * Returns true at the first entry whose category is a day, evening or cell phone; an empty
	 * contact book gives false.
	 */
	private boolean hasPhoneNumberInContactBook()
	{
		for(ContactInfo contactInfo : contactInfoViewData.getContactBook())
		{
			PPSEnums.ContactCategories category = contactInfo.getCategory();

			if(category == PPSEnums.ContactCategories.PhoneDayTime ||
				category == PPSEnums.ContactCategories.PhoneEveningTime ||
				category == PPSEnums.ContactCategories.Cell) {
				return true;
			}
		}

		return false;
	}

	public boolean isModified(ContactInfoViewData contactInfoViewData) {
		return isProfileModified(contactInfoViewData) || isContactInfoModified(contactInfoViewData);
	}

	/**
	 * A null baseline phone counts as "", and stripped values are compared, so a change in
	 * formatting alone is not a modification.
	 */
	public boolean isContactInfoModified(ContactInfoViewData contactInfoViewData)
	{
		return !phoneHome.getStrippedValue().equals(contactInfoViewData.getPhoneHome() == null ? "" : contactInfoViewData.getPhoneHome()) ||
			   !phoneCell.getStrippedValue().equals(contactInfoViewData.getPhoneCell() == null ? "" : contactInfoViewData.getPhoneCell());
	}

	public boolean isProfileModified(ContactInfoViewData contactInfoViewData)
	{
		return !firstName.getValue().equals(contactInfoViewData.getFirstName() == null ? "" : contactInfoViewData.getFirstName()) ||
			   !lastName.getValue().equals(contactInfoViewData.getLastName() == null ? "" : contactInfoViewData.getLastName()) ||
			   !Objects.equals(LocalDateFormatter.localDateFromDate(birthDate.getDate()), contactInfoViewData.getBirthDate());
	}

	/**
	 * Hiding the email and phones goes together with skipping the phone checks for a non-main
	 * patient.
	 */
	public void setIsMainPatient(boolean isMainPatient)
	{
		this.isMainPatient = isMainPatient;

		email.setVisibility(isMainPatient ? VISIBLE : GONE);
		phoneHome.setVisibility(isMainPatient ? VISIBLE : GONE);
		phoneCell.setVisibility(isMainPatient ? VISIBLE : GONE);
	}

	/**
	 * Only false has an effect on the fields; passing true later updates the flag but does not
	 * undo a read-only state set earlier.
	 */
	public void setCanEditPatientInfo(boolean canEditPatientInfo)
	{
		this.canEditPatientInfo = canEditPatientInfo;

		if(!canEditPatientInfo)
		{
			firstName.setReadOnly();
			lastName.setReadOnly();
			birthDate.setReadOnly();
		}
	}
}
