/*
 * Shows the About section in the shared menu-section activity. It places an AboutFragment in the
 * activity and sets the action bar title, and intent() builds the Intent that launches it.
 */
package com.pelmera.mapharmacie.about;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.internal.BaseMenuSectionActivity;

public class AboutActivity extends BaseMenuSectionActivity {

    public static Intent intent(Context context) {
        Intent intent = new Intent(context, AboutActivity.class);
        // REORDER_TO_FRONT brings a running instance of this activity to the front instead of
        // starting a second one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A non-null bundle means the activity is being recreated and the earlier fragment is
        // restored for it, so loading another one here would add a duplicate.
        if (savedInstanceState == null) {
            loadFragment(AboutFragment.newInstance());
        }
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.ABOUT;
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.section_about_title);
    }
}
