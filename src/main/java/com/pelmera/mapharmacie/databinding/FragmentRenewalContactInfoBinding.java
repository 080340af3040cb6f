/*
 * Binds the renewal contact-info layout, a ScrollView containing a contact form, a section header,
 * a loading button and a loading switcher, to typed final fields. inflate loads the layout
 * resource and gives its root to bind. bind resolves the four children by id in order and
 * constructs the holder only if every one exists; the first absent one stops the process with a
 * NullPointerException naming its resource.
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
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FragmentRenewalContactInfoBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final ContactInfoForm renewalContactInfoForm;

    @NonNull
    public final SectionHeader renewalContactInfoFormHeader;

    @NonNull
    public final LoadingButton renewalContactInfoNextBtn;

    @NonNull
    public final LoadingSwitcher renewalContactInfoSwitcher;

    private FragmentRenewalContactInfoBinding(@NonNull ScrollView rootView,
            @NonNull ContactInfoForm renewalContactInfoForm,
            @NonNull SectionHeader renewalContactInfoFormHeader,
            @NonNull LoadingButton renewalContactInfoNextBtn,
            @NonNull LoadingSwitcher renewalContactInfoSwitcher) {
        this.rootView = rootView;
        this.renewalContactInfoForm = renewalContactInfoForm;
        this.renewalContactInfoFormHeader = renewalContactInfoFormHeader;
        this.renewalContactInfoNextBtn = renewalContactInfoNextBtn;
        this.renewalContactInfoSwitcher = renewalContactInfoSwitcher;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // The ScrollView return type lets callers use the root without casting from View.
        return rootView;
    }

    @NonNull
    public static FragmentRenewalContactInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving placement of the root to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenewalContactInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching yields correct layout parameters. The
        // explicit addView that follows needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_renewal_contact_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenewalContactInfoBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id reported in the exception.
        int id;
        // Lookups go form, form_header, next_btn, switcher. For example, a layout missing only the
        // switcher passes three checks, and id is R.id.renewal_contact_info_switcher when the
        // break fires.
        missingId: {
            id = R.id.renewal_contact_info_form;
            ContactInfoForm renewalContactInfoForm = rootView.findViewById(id);
            if (renewalContactInfoForm == null) {
                break missingId;
            }

            id = R.id.renewal_contact_info_form_header;
            SectionHeader renewalContactInfoFormHeader = rootView.findViewById(id);
            if (renewalContactInfoFormHeader == null) {
                break missingId;
            }

            id = R.id.renewal_contact_info_next_btn;
            LoadingButton renewalContactInfoNextBtn = rootView.findViewById(id);
            if (renewalContactInfoNextBtn == null) {
                break missingId;
            }

            id = R.id.renewal_contact_info_switcher;
            LoadingSwitcher renewalContactInfoSwitcher = rootView.findViewById(id);
            if (renewalContactInfoSwitcher == null) {
                break missingId;
            }

            // Runs only when every lookup succeeded, so no field is null. A root that is not a
            // ScrollView throws ClassCastException at the cast.
            return new FragmentRenewalContactInfoBinding((ScrollView) rootView,
                    renewalContactInfoForm, renewalContactInfoFormHeader, renewalContactInfoNextBtn,
                    renewalContactInfoSwitcher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
