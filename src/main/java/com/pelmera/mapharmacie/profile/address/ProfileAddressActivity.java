package com.pelmera.mapharmacie.profile.address;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.core.info.entity.Address;
import com.pelmera.mapharmacie.core.patient.entity.AddressBookItem;
import com.pelmera.mapharmacie.internal.BaseActivity;

/**
 * Adds or edits one entry of the active patient's address book. The saved address comes back as
 * the result.
 */
public class ProfileAddressActivity extends BaseActivity {
    /**
     * When the extra is missing, getBooleanExtra falls back to false, and the form treats the
     * entry as not primary.
     */
    private static final String EXTRA_IS_PRIMARY = "isPrimary";
    private static final String EXTRA_ADDRESS = "address";

    /**
     * A null item opens the form for a new address.
     */
    public static Intent intent(Context context, boolean isPrimary, AddressBookItem addressBookItem) {
        Intent intent = new Intent(context, ProfileAddressActivity.class);
        intent.putExtra(EXTRA_IS_PRIMARY, isPrimary);
        // The item may be null. The same key carries the Address read in onCreate and the saved
        // address in the result.
        intent.putExtra(EXTRA_ADDRESS, addressBookItem);
        return intent;
    }

    /**
     * For the result intent of finishAndSetResult. It returns null when the extra is absent.
     */
    public static Address getAddressBookItemFromIntent(Intent intent) {
        return (Address) intent.getSerializableExtra(EXTRA_ADDRESS);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only on first creation; after recreation the restored fragment keeps its own state.
        if (savedInstanceState == null) {
            // Entries are always saved in the address book; a null conf keeps the form's own
            // mandatory fields.
            loadFragment(ProfileAddressFragment.newInstance(getIntent().getBooleanExtra(EXTRA_IS_PRIMARY, false),
                    (Address) getIntent().getSerializableExtra(EXTRA_ADDRESS), true, null));
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar) {
        super.configureActionBar(actionBar);

        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    /**
     * The saved address goes back under EXTRA_ADDRESS with RESULT_OK, for
     * getAddressBookItemFromIntent to read.
     */
    public void finishAndSetResult(Address address) {
        Intent result = new Intent();
        result.putExtra(EXTRA_ADDRESS, address);
        setResult(Activity.RESULT_OK, result);
        finish();
    }
}
