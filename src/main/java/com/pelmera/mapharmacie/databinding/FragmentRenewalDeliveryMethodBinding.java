/*
 * Binds the renewal delivery-method layout: a ScrollView whose subtree holds a container, two
 * DeliveryMethodView instances (delivery and pickup), a loading switcher, a next button and a note
 * EditText. inflate loads the layout and forwards the root to bind. bind looks up all six children
 * by id in declaration order and constructs the holder only when every one is found. Otherwise it
 * throws a NullPointerException carrying the resource name of the first missing view, so a partly
 * built holder is never returned.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.prescriptions.renewal.views.DeliveryMethodView;

public final class FragmentRenewalDeliveryMethodBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final LinearLayout renewalDeliveryMethodContainer;

    @NonNull
    public final DeliveryMethodView renewalDeliveryMethodDelivery;

    @NonNull
    public final LoadingSwitcher renewalDeliveryMethodLoadingSwitcher;

    @NonNull
    public final Button renewalDeliveryMethodNextBtn;

    @NonNull
    public final EditText renewalDeliveryMethodNote;

    @NonNull
    public final DeliveryMethodView renewalDeliveryMethodPickup;

    private FragmentRenewalDeliveryMethodBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout renewalDeliveryMethodContainer,
            @NonNull DeliveryMethodView renewalDeliveryMethodDelivery,
            @NonNull LoadingSwitcher renewalDeliveryMethodLoadingSwitcher,
            @NonNull Button renewalDeliveryMethodNextBtn, @NonNull EditText renewalDeliveryMethodNote,
            @NonNull DeliveryMethodView renewalDeliveryMethodPickup) {
        this.rootView = rootView;
        this.renewalDeliveryMethodContainer = renewalDeliveryMethodContainer;
        this.renewalDeliveryMethodDelivery = renewalDeliveryMethodDelivery;
        this.renewalDeliveryMethodLoadingSwitcher = renewalDeliveryMethodLoadingSwitcher;
        this.renewalDeliveryMethodNextBtn = renewalDeliveryMethodNextBtn;
        this.renewalDeliveryMethodNote = renewalDeliveryMethodNote;
        this.renewalDeliveryMethodPickup = renewalDeliveryMethodPickup;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // The return type matches the ScrollView cast performed in bind, so callers need no
        // further cast.
        return rootView;
    }

    @NonNull
    public static FragmentRenewalDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach false, so the caller receives a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenewalDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying the parent with false gives the root layout parameters suited to it without
        // attaching. The separate addView attaches it and needs a non-null parent when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_renewal_delivery_method, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenewalDeliveryMethodBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id reported in the exception.
        int id;
        // Order is container, delivery, loading_switcher, next_btn, note, pickup. The two
        // DeliveryMethodView fields come from distinct ids, so each is found independently. For
        // example, if only pickup is absent, five lookups succeed and id ends as
        // R.id.renewal_delivery_method_pickup.
        missingId: {
            id = R.id.renewal_delivery_method_container;
            LinearLayout renewalDeliveryMethodContainer = rootView.findViewById(id);
            if (renewalDeliveryMethodContainer == null) {
                break missingId;
            }

            id = R.id.renewal_delivery_method_delivery;
            DeliveryMethodView renewalDeliveryMethodDelivery = rootView.findViewById(id);
            if (renewalDeliveryMethodDelivery == null) {
                break missingId;
            }

            id = R.id.renewal_delivery_method_loading_switcher;
            LoadingSwitcher renewalDeliveryMethodLoadingSwitcher = rootView.findViewById(id);
            if (renewalDeliveryMethodLoadingSwitcher == null) {
                break missingId;
            }

            id = R.id.renewal_delivery_method_next_btn;
            Button renewalDeliveryMethodNextBtn = rootView.findViewById(id);
            if (renewalDeliveryMethodNextBtn == null) {
                break missingId;
            }

            id = R.id.renewal_delivery_method_note;
            EditText renewalDeliveryMethodNote = rootView.findViewById(id);
            if (renewalDeliveryMethodNote == null) {
                break missingId;
            }

            id = R.id.renewal_delivery_method_pickup;
            DeliveryMethodView renewalDeliveryMethodPickup = rootView.findViewById(id);
            if (renewalDeliveryMethodPickup == null) {
                break missingId;
            }

            // Executed only when all six lookups returned views, keeping every NonNull field
            // populated. A root that is not a ScrollView fails the cast with ClassCastException.
            return new FragmentRenewalDeliveryMethodBinding((ScrollView) rootView,
                    renewalDeliveryMethodContainer, renewalDeliveryMethodDelivery,
                    renewalDeliveryMethodLoadingSwitcher, renewalDeliveryMethodNextBtn,
                    renewalDeliveryMethodNote, renewalDeliveryMethodPickup);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
