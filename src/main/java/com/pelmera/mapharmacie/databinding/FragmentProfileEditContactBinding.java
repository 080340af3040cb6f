/*
 * Wraps the profile contact-editing layout, a ScrollView holding a contact form and a submit
 * button, and exposes those views as typed final fields. Both inflate overloads load the layout
 * and pass its root to bind. bind looks up each child by id and either builds the holder or
 * throws, naming the first id it could not find.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.widgets.ContactInfoForm;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FragmentProfileEditContactBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ContactInfoForm profileEditContactInfoForm;

    @NonNull
    public final LoadingButton profileEditContactSubmitBtn;

    private FragmentProfileEditContactBinding(@NonNull ScrollView rootView,
            @NonNull ContactInfoForm profileEditContactInfoForm,
            @NonNull LoadingButton profileEditContactSubmitBtn) {
        this.rootView = rootView;
        this.profileEditContactInfoForm = profileEditContactInfoForm;
        this.profileEditContactSubmitBtn = profileEditContactSubmitBtn;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProfileEditContactBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no parent-derived layout parameters and stays detached,
        // so the caller must attach it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProfileEditContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater build layout parameters from the parent
        // without attaching the root. Attaching happens separately below, so attachToParent true
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_profile_edit_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProfileEditContactBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id reported in the exception.
        int id;
        // A failed lookup breaks out of this labeled block, skipping the constructor and falling
        // through to the exception. The lookups therefore stop at the first absent view.
        missingId: {
            id = R.id.profile_edit_contact_info_form;
            ContactInfoForm profileEditContactInfoForm = rootView.findViewById(id);
            if (profileEditContactInfoForm == null) {
                break missingId;
            }

            id = R.id.profile_edit_contact_submit_btn;
            LoadingButton profileEditContactSubmitBtn = rootView.findViewById(id);
            if (profileEditContactSubmitBtn == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a ScrollView; any other root type fails here
            // with ClassCastException.
            return new FragmentProfileEditContactBinding((ScrollView) rootView,
                    profileEditContactInfoForm, profileEditContactSubmitBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
