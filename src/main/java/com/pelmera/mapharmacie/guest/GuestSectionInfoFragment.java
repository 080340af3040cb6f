/*
 * Builds a guest info page from three resource ids. newInstance stores them in the fragment's
 * arguments. onViewCreated reads them back to fill the title, message and image through the view
 * binding, and wires the action button to the account activity.
 */
package com.pelmera.mapharmacie.guest;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.account.AccountActivity;
import com.pelmera.mapharmacie.databinding.FragmentGuestSectionInfoBinding;
import com.pelmera.mapharmacie.internal.BaseFragment;

/**
 * Tells a guest what a section offers once signed in; the action opens the account screen, which
 * the guest can close to come back.
 */
public class GuestSectionInfoFragment extends BaseFragment {
    /**
     * Each key holds an int resource id. Keeping them in the arguments lets a recreated fragment
     * rebuild the page without saved state.
     */
    private static final String ARG_TITLE = "title";
    private static final String ARG_MESSAGE = "message";
    private static final String ARG_IMAGE = "image";

    /**
     * Nothing checks the ids. Passing a non-resource value fails only when onViewCreated uses it.
     */
    public static GuestSectionInfoFragment newInstance(int titleRes, int messageRes, int imageRes) {
        Bundle args = new Bundle();
        args.putInt(ARG_TITLE, titleRes);
        args.putInt(ARG_MESSAGE, messageRes);
        args.putInt(ARG_IMAGE, imageRes);

        GuestSectionInfoFragment fragment = new GuestSectionInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.fragment_guest_section_info, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        FragmentGuestSectionInfoBinding binding = FragmentGuestSectionInfoBinding.bind(view);
        // getArguments() is dereferenced directly, so the fragment must be created through
        // newInstance.
        binding.guestInfoTitle.setText(getArguments().getInt(ARG_TITLE));
        binding.guestInfoMessage.setText(getArguments().getInt(ARG_MESSAGE));
        binding.guestInfoImage.setImageResource(getArguments().getInt(ARG_IMAGE));
        binding.guestInfoAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Started without flags, so the account screen opens on top of this one in the
                // same task.
                startActivity(AccountActivity.newIntent(getContext(), true));
            }
        });
    }
}
