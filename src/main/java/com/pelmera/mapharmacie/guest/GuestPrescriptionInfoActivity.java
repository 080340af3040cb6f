/*
 * Guest info page for the prescriptions section. It supplies the menu entry, the action bar title,
 * and the info page's title, message and image resources.
 */
package com.pelmera.mapharmacie.guest;

import android.content.Context;
import android.content.Intent;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;

public class GuestPrescriptionInfoActivity extends GuestSectionInfoActivity {

    /**
     * No extras are needed: everything the page shows comes from the overrides below.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, GuestPrescriptionInfoActivity.class);
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.PRESCRIPTIONS;
    }

    @Override
    protected int getSectionTitle() {
        return R.string.section_prescription_title;
    }

    @Override
    protected int getInfoTitle() {
        return R.string.guest_prescription_info_title;
    }

    @Override
    protected int getInfoMessage() {
        return R.string.guest_prescription_info_message;
    }

    @Override
    protected int getInfoImage() {
        return R.drawable.rx_example;
    }
}
