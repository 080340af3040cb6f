/*
 * Connects AddressInfoForm's annotated view fields to the views in its inflated layout and clears
 * them again. The constructor looks up each child by id and assigns it straight to the form's
 * package-visible fields. unbind nulls those fields and can be called only once.
 */
package com.pelmera.mapharmacie.form.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.form.views.FormSpinner;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.view.LoadingButton;

public class AddressInfoForm_ViewBinding implements Unbinder
{
	private AddressInfoForm target;

	public AddressInfoForm_ViewBinding(AddressInfoForm target) {
		// With one argument the form is its own source, so the lookups search the children it
		// inflated into itself.
		this(target, target);
	}

	public AddressInfoForm_ViewBinding(AddressInfoForm target, View source)
	{
		this.target = target;

		// findRequiredViewAsType throws, naming the field in the quoted text, when the id is
		// missing or the view is not of the given class.
		target.title = Utils.findRequiredViewAsType(source, R.id.form_address_info_title, "field 'title'", SectionHeader.class);
		target.civicNumber = Utils.findRequiredViewAsType(source, R.id.form_address_info_civic_number, "field 'civicNumber'", FormEditText.class);
		target.streetName = Utils.findRequiredViewAsType(source, R.id.form_address_info_street_name, "field 'streetName'", FormEditText.class);
		target.aptNumber = Utils.findRequiredViewAsType(source, R.id.form_address_info_apt_number, "field 'aptNumber'", FormEditText.class);
		target.city = Utils.findRequiredViewAsType(source, R.id.form_address_info_city, "field 'city'", FormEditText.class);
		target.province = Utils.findRequiredViewAsType(source, R.id.form_address_info_province, "field 'province'", FormSpinner.class);
		target.zipCode = Utils.findRequiredViewAsType(source, R.id.form_address_info_zip, "field 'zipCode'", FormEditText.class);
		target.submitBtn = Utils.findRequiredViewAsType(source, R.id.form_address_info_submit_btn, "field 'submitBtn'", LoadingButton.class);
		target.deleteBtn = Utils.findRequiredViewAsType(source, R.id.form_address_info_delete_btn, "field 'deleteBtn'", LoadingButton.class);
	}

	@Override
	public void unbind()
	{
		// Nulling target first makes a second unbind fail with IllegalStateException instead of
		// clearing the fields again.
		AddressInfoForm target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.title = null;
		target.civicNumber = null;
		target.streetName = null;
		target.aptNumber = null;
		target.city = null;
		target.province = null;
		target.zipCode = null;
		target.submitBtn = null;
		target.deleteBtn = null;
	}
}
