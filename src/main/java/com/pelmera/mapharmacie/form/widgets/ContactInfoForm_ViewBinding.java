/*
 * Connects ContactInfoForm's six annotated view fields to the views in its inflated layout by id,
 * and nulls them again on unbind. With one argument the form is its own source. A missing or
 * mistyped view makes the constructor throw, and a second unbind throws IllegalStateException.
 */
package com.pelmera.mapharmacie.form.widgets;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormEditText;

public class ContactInfoForm_ViewBinding implements Unbinder
{
	private ContactInfoForm target;

	public ContactInfoForm_ViewBinding(ContactInfoForm target) {
		this(target, target);
	}

	public ContactInfoForm_ViewBinding(ContactInfoForm target, View source)
	{
		this.target = target;

		// Each lookup requires the view to exist and to be of the given class; the quoted text
		// names the field in the error.
		target.firstName = Utils.findRequiredViewAsType(source, R.id.form_contact_first_name, "field 'firstName'", FormEditText.class);
		target.lastName = Utils.findRequiredViewAsType(source, R.id.form_contact_last_name, "field 'lastName'", FormEditText.class);
		target.birthDate = Utils.findRequiredViewAsType(source, R.id.form_contact_birth_date, "field 'birthDate'", FormDate.class);
		target.email = Utils.findRequiredViewAsType(source, R.id.form_contact_email, "field 'email'", FormEditText.class);
		target.phoneHome = Utils.findRequiredViewAsType(source, R.id.form_contact_phone_home, "field 'phoneHome'", FormEditText.class);
		target.phoneCell = Utils.findRequiredViewAsType(source, R.id.form_contact_phone_cell, "field 'phoneCell'", FormEditText.class);
	}

	@Override
	public void unbind()
	{
		ContactInfoForm target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.firstName = null;
		target.lastName = null;
		target.birthDate = null;
		target.email = null;
		target.phoneHome = null;
		target.phoneCell = null;
	}
}
