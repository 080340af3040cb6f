/*
 * A vertical form for viewing and editing one postal address, with submit and delete buttons whose
 * clicks and loading state the host controls. The constructor inflates the layout and binds the
 * child views. setAddressInfo fills the fields from an Address and keeps that object as the
 * baseline. validateFields checks the fields and shows a dialog for the first failure, isModified
 * compares field values against the baseline, and getAddress builds a new address from the
 * baseline plus the edited values. setAddressInfo must run before isModified or getAddress,
 * because both read the stored address without a null check.
 */
package com.pelmera.mapharmacie.form.widgets;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.info.entity.Address;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.form.views.FormSpinner;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.view.LoadingButton;

import java.util.List;

public class AddressInfoForm extends LinearLayout
{
	@BindView(R.id.form_address_info_civic_number) FormEditText civicNumber;
	@BindView(R.id.form_address_info_street_name) FormEditText streetName;
	@BindView(R.id.form_address_info_apt_number) FormEditText aptNumber;
	@BindView(R.id.form_address_info_city) FormEditText city;
	@BindView(R.id.form_address_info_province) FormSpinner province;
	@BindView(R.id.form_address_info_zip) FormEditText zipCode;
	@BindView(R.id.form_address_info_submit_btn) LoadingButton submitBtn;
	@BindView(R.id.form_address_info_delete_btn) LoadingButton deleteBtn;
	@BindView(R.id.form_address_info_title) SectionHeader title;

	/**
	 * Baseline address from setAddressInfo, null until then; getAddress copies it rather than
	 * changing it.
	 */
	private Address address;

	public AddressInfoForm(Context context) {
		this(context, null);
	}

	public AddressInfoForm(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public AddressInfoForm(Context context, AttributeSet attrs, int defStyleAttr)
	{
		super(context, attrs, defStyleAttr);
		setOrientation(LinearLayout.VERTICAL);

		inflate(context, R.layout.form_address_info, this);

		ButterKnife.bind(this);

		// This resource flag picks short or full labels for the apartment and civic-number fields
		// only; the other labels come from the layout.
		boolean useAbbreviation = getResources().getBoolean(R.bool.use_abbreviation);

		String aptNumber = getResources().getString(useAbbreviation ? R.string.form_address_apt_number_abbr : R.string.form_address_apt_number);
		this.aptNumber.setLabel(aptNumber);

		String civicNumber = getResources().getString(useAbbreviation ? R.string.form_address_civic_number_abbr : R.string.form_address_civic_number);
		this.civicNumber.setLabel(civicNumber);
		// The civic number gets focus as soon as the form is built, since it is the first field to
		// fill in.
		this.civicNumber.requestFocus();
	}

	public void setTypeface(Typeface typeface)
	{
		submitBtn.setTypeface(typeface);
		deleteBtn.setTypeface(typeface);
	}
	
	public void setTitle(String sectionTitle) {
		this.title.setTitle(sectionTitle);
	}

	public void setAvailableProvinces(List<String> list) {
		province.setChoices(list);
	}
	
	public void setAddressInfo(Address address)
	{
		this.address = address;

		civicNumber.setValue(address.getCivicNumber());
		streetName.setValue(address.getStreet());
		// A null apartment shows as "" and surrounding spaces are dropped, so " 4B " displays as
		// "4B"; isModified applies the same rule so an untouched field is not reported as a
		// change.
		aptNumber.setValue(address.getApartment() == null ? "" : address.getApartment().trim());
		city.setValue(address.getCity());
		province.setValue(address.getProvince());
		zipCode.setValue(address.getZipCode());
	}

	public void setCivicNumberMandatory(boolean mandatory) {
		civicNumber.setMandatory(mandatory);
	}

	public void setStreetNameMandatory(boolean mandatory) {
		streetName.setMandatory(mandatory);
	}
	
	public void setAptNumberMandatory(boolean mandatory) {
		aptNumber.setMandatory(mandatory);
	}
	
	public void setCityMandatory(boolean mandatory) {
		city.setMandatory(mandatory);
	}
	
	public void setProvinceMandatory(boolean mandatory) {
		province.setMandatory(mandatory);
	}
	
	public void setZipCodeMandatory(boolean mandatory) {
		zipCode.setMandatory(mandatory);
	}

	/**
	 * Takes a View visibility constant such as VISIBLE or GONE, so hosts can hide delete for a new
	 * address.
	 */
	public void setDeleteBtnVisibility(int visibility) {
		deleteBtn.setVisibility(visibility);
	}
	
	public void setSubmitBtnClickListener(View.OnClickListener listener) {
		submitBtn.setOnClickListener(listener);
	}

	public void setDeleteBtnClickListener(View.OnClickListener listener) {
		deleteBtn.setOnClickListener(listener);
	}

	/**
	 * Host sets the spinner while a submit request runs and clears it when the request ends.
	 */
	public void setSubmitBtnLoading(boolean isProgress)
	{
		submitBtn.setLoading(isProgress);
	}

	public void setDeleteBtnLoading(boolean isProgress) {
		deleteBtn.setLoading(isProgress);
	}

	/**
	 * All presence checks run before any format check, so a missing zip code is reported before a
	 * non-numeric civic number. Format checks run only for mandatory fields, so an optional civic
	 * number such as "12A" passes. The apartment is never checked, and the result is true only
	 * when no message was chosen.
	 */
	public boolean validateFields()
	{
		int errorMessageId = 0;

		if(civicNumber.isMandatory() && !civicNumber.validatePresence()) {
			errorMessageId = R.string.form_address_civic_number_empty;
		}
		else if(streetName.isMandatory() && !streetName.validatePresence()) {
			errorMessageId = R.string.form_address_street_empty;
		}
		else if(city.isMandatory() && !city.validatePresence()) {
			errorMessageId = R.string.form_address_city_empty;
		}
		else if(province.isMandatory() && !province.validatePresence()) {
			errorMessageId = R.string.form_address_province_empty;
		}
		else if(zipCode.isMandatory() && !zipCode.validatePresence()) {
			errorMessageId = R.string.form_address_zip_code_empty;
		}
		else if(civicNumber.isMandatory() && !civicNumber.validateNumber()) {
			errorMessageId = R.string.form_address_civic_number_invalid;
		}
		else if(zipCode.isMandatory() && !zipCode.validateZipCode()) {
			errorMessageId = R.string.form_address_zip_code_invalid;
		}

		// Zero means no check failed, because real string resource ids are never zero.
		if(errorMessageId != 0)
		{
			new AlertDialog.Builder(getContext())
				.setMessage(errorMessageId)
				.setPositiveButton(R.string.ok, null)
				.show();
		}

		return errorMessageId == 0;
	}

	public boolean isModified()
	{
		// Returns true at the first field that differs; the order of the checks does not change
		// the result.
		if(!civicNumber.getValue().equals(address.getCivicNumber())) {
			return true;
		}

		if(!streetName.getValue().equals(address.getStreet())) {
			return true;
		}

		if(!city.getValue().equals(address.getCity())) {
			return true;
		}

		// This compares against the apartment as the field was filled, a trimmed copy and "" for
		// null, so an untouched apartment counts as unmodified.
		String apartment = address.getApartment() == null ? "" : address.getApartment().trim();
		if(!aptNumber.getValue().equals(apartment)) {
			return true;
		}

		if(!province.getValue().equals(address.getProvince())) {
			return true;
		}

		if(!zipCode.getValue().equals(address.getZipCode())) {
			return true;
		}

		return false;
	}

	/**
	 * Copies through the matching copy constructor so an AddressBookItem keeps its extra data and
	 * its type. Only the six form fields are overwritten, and the zip code is upper-cased, so "h2x
	 * 1y4" becomes "H2X 1Y4".
	 */
	public Address getAddress()
	{
		Address address;

		if(this.address instanceof AddressBookItem) {
			address = new AddressBookItem((AddressBookItem)this.address);
		}
		else {
			address = new Address(this.address);
		}

		address.setCivicNumber(civicNumber.getValue());
		address.setStreet(streetName.getValue());
		address.setCity(city.getValue());
		address.setApartment(aptNumber.getValue());
		address.setProvince(province.getValue());
		address.setZipCode(zipCode.getValue().toUpperCase());

		return address;
	}
}
