/*
 * Hosts the contact-info editing screen. A caller builds the launch intent with intent(), and
 * onCreate hands the carried ContactInfoViewData to a new ProfileEditContactInfoFragment. When the
 * fragment reports a successful save, it calls setActivityResultAndFinish, which returns the saved
 * data under the same extra key, so the caller can read it back with getContactInfoFromIntent.
 */
package com.pelmera.mapharmacie.profile.contactinfo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.viewdata.ContactInfoViewData;
import com.pelmera.mapharmacie.internal.BaseActivity;

public class ProfileEditContactInfoActivity extends BaseActivity
{
    /**
     * One key serves both the launch extra and the result extra, which is why a single reader
     * method works for either intent.
     */
    private static final String EXTRA_CONTACT_INFO = "contactInfo";

    public static Intent intent(Context context, ContactInfoViewData contactInfoViewData)
    {
        Intent intent = new Intent(context, ProfileEditContactInfoActivity.class);
        intent.putExtra(EXTRA_CONTACT_INFO, contactInfoViewData);
        return intent;
    }

    public static ContactInfoViewData getContactInfoFromIntent(Intent intent)
    {
        // Returns null when the extra is absent; the cast assumes whatever was stored is a
        // ContactInfoViewData.
        return (ContactInfoViewData) intent.getSerializableExtra(EXTRA_CONTACT_INFO);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Skipped when state is being restored, because Android restores the existing fragment and
        // loading again would stack a second one.
        if (savedInstanceState == null) {
            loadFragment(ProfileEditContactInfoFragment.newInstance(getExtraContactInfoViewData()));
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar)
    {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.profile_contact_info);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public void setActivityResultAndFinish(ContactInfoViewData contactInfoViewData)
    {
        Intent resultIntent = new Intent();
        resultIntent.putExtra(EXTRA_CONTACT_INFO, contactInfoViewData);
        setResult(Activity.RESULT_OK, resultIntent);
        finish();
    }

    private ContactInfoViewData getExtraContactInfoViewData()
    {
        return getContactInfoFromIntent(getIntent());
    }
}
