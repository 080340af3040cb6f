/*
 * Binds the key-sharing form layout, a LinearLayout containing a single email field, to a typed
 * final field. inflate loads the layout and passes its root to bind. bind looks up the email field
 * by id and throws with that id's resource name if it is absent.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.form.EmailTextField;
import com.pelmera.mapharmacie.R;

public final class FragmentRecordKeySharingFormBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EmailTextField emailField;

    private FragmentRecordKeySharingFormBinding(@NonNull LinearLayout rootView,
            @NonNull EmailTextField emailField) {
        this.rootView = rootView;
        this.emailField = emailField;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordKeySharingFormBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root comes back detached and without parent-derived layout
        // parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordKeySharingFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent contributes layout parameters only; addView attaches explicitly, which
        // requires a non-null parent when asked to attach.
        View root = inflater.inflate(R.layout.fragment_record_key_sharing_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordKeySharingFormBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id reported in the exception.
        int id;
        // With a single lookup, the only id the exception can report is R.id.email_field.
        missingId: {
            id = R.id.email_field;
            EmailTextField emailField = rootView.findViewById(id);
            if (emailField == null) {
                break missingId;
            }

            // Fails with ClassCastException if the inflated root is not a LinearLayout.
            return new FragmentRecordKeySharingFormBinding((LinearLayout) rootView, emailField);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
