/*
 * Holds the redeem-key layout, whose root is a ScrollView with no child views bound by id. inflate
 * loads the layout and passes the root to bind, which only checks it for null and casts it.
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

public final class FragmentRedeemKeyBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    private FragmentRedeemKeyBinding(@NonNull ScrollView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRedeemKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRedeemKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.fragment_redeem_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRedeemKeyBinding bind(@NonNull View rootView) {
        // With no child lookups, the only failure reported by name is a null root, given the fixed
        // message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than ScrollView fails here with ClassCastException.
        return new FragmentRedeemKeyBinding((ScrollView) rootView);
    }
}
