/*
 * Binds the renewal delivery-address layout, a ScrollView containing a section header, a
 * ListLinearLayout, a next button and a loading switcher, to typed final fields. inflate loads the
 * layout and passes the root to bind. bind checks each child by id in a fixed sequence and returns
 * a fully populated holder, or throws naming the first id with no matching view.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.barista.view.ListLinearLayout;

public final class FragmentRenewalDeliveryAddressBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final SectionHeader renewalDeliveryAddressHeader;

    @NonNull
    public final ListLinearLayout renewalDeliveryAddressList;

    @NonNull
    public final Button renewalDeliveryAddressNextBtn;

    @NonNull
    public final LoadingSwitcher renewalDeliveryAddressSwitcher;

    private FragmentRenewalDeliveryAddressBinding(@NonNull ScrollView rootView,
            @NonNull SectionHeader renewalDeliveryAddressHeader,
            @NonNull ListLinearLayout renewalDeliveryAddressList,
            @NonNull Button renewalDeliveryAddressNextBtn,
            @NonNull LoadingSwitcher renewalDeliveryAddressSwitcher) {
        this.rootView = rootView;
        this.renewalDeliveryAddressHeader = renewalDeliveryAddressHeader;
        this.renewalDeliveryAddressList = renewalDeliveryAddressList;
        this.renewalDeliveryAddressNextBtn = renewalDeliveryAddressNextBtn;
        this.renewalDeliveryAddressSwitcher = renewalDeliveryAddressSwitcher;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Narrowed to ScrollView to match the cast made when the instance was built.
        return rootView;
    }

    @NonNull
    public static FragmentRenewalDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root is neither attached nor given parent-specific layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenewalDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is consulted only for layout parameters at inflation; attaching is done by
        // addView below, so attachToParent true with a null parent cannot succeed.
        View root = inflater.inflate(R.layout.fragment_renewal_delivery_address, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenewalDeliveryAddressBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id reported in the exception.
        int id;
        // The checked ids are header, list, next_btn and switcher, in that order. A missing list
        // with a present header leaves id at R.id.renewal_delivery_address_list, and the switcher
        // is never looked up.
        missingId: {
            id = R.id.renewal_delivery_address_header;
            SectionHeader renewalDeliveryAddressHeader = rootView.findViewById(id);
            if (renewalDeliveryAddressHeader == null) {
                break missingId;
            }

            id = R.id.renewal_delivery_address_list;
            ListLinearLayout renewalDeliveryAddressList = rootView.findViewById(id);
            if (renewalDeliveryAddressList == null) {
                break missingId;
            }

            id = R.id.renewal_delivery_address_next_btn;
            Button renewalDeliveryAddressNextBtn = rootView.findViewById(id);
            if (renewalDeliveryAddressNextBtn == null) {
                break missingId;
            }

            id = R.id.renewal_delivery_address_switcher;
            LoadingSwitcher renewalDeliveryAddressSwitcher = rootView.findViewById(id);
            if (renewalDeliveryAddressSwitcher == null) {
                break missingId;
            }

            // Reached only when all four views exist. The root cast requires a ScrollView and
            // throws ClassCastException otherwise.
            return new FragmentRenewalDeliveryAddressBinding((ScrollView) rootView,
                    renewalDeliveryAddressHeader, renewalDeliveryAddressList,
                    renewalDeliveryAddressNextBtn, renewalDeliveryAddressSwitcher);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
