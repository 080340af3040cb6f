/*
 * Reads an access code and its expiration date from the arguments under RecordKeySharingActivity's
 * keys and puts them on screen. Its share action starts RecordKeySharingFormActivity with the same
 * two values. Nothing is kept in fields: the click listener captures the two final locals.
 */
package com.pelmera.mapharmacie.record.sharing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.databinding.FragmentRecordKeySharingBinding;
import com.pelmera.mapharmacie.internal.BaseFragment;

/**
 * Displays the access code with its expiration date; "share" opens the form that sends it by
 * e-mail.
 */
public class RecordKeySharingFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_record_key_sharing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Final so the click listener can capture both values.
        final String code = getArguments().getString(RecordKeySharingActivity.EXTRA_CODE);
        final String expirationDate = getArguments().getString(RecordKeySharingActivity.EXTRA_EXPIRATION_DATE);

        FragmentRecordKeySharingBinding binding = FragmentRecordKeySharingBinding.bind(view);
        binding.keyValue.setText(code);
        // The date string is inserted into the record_key_sharing_expiration format as given,
        // without parsing or reformatting.
        binding.keyExpirationText.setText(getString(R.string.record_key_sharing_expiration, expirationDate));
        binding.shareAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form gets only the two values read here, not this fragment's whole argument
                // bundle.
                startActivity(RecordKeySharingFormActivity.newIntent(getContext(), code, expirationDate));
            }
        });
    }
}
