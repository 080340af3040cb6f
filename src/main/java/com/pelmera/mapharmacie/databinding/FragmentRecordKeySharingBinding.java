/*
 * Binds the key-sharing layout, a ScrollView with two text views and a share button, to typed
 * final fields. inflate loads the layout and hands the root to bind. bind resolves each child by
 * id in declaration order and returns a holder only when all three exist; otherwise it throws with
 * the missing id's resource name.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentRecordKeySharingBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final AppCompatTextView keyExpirationText;

    @NonNull
    public final AppCompatTextView keyValue;

    @NonNull
    public final AppCompatButton shareAction;

    private FragmentRecordKeySharingBinding(@NonNull ScrollView rootView,
            @NonNull AppCompatTextView keyExpirationText, @NonNull AppCompatTextView keyValue,
            @NonNull AppCompatButton shareAction) {
        this.rootView = rootView;
        this.keyExpirationText = keyExpirationText;
        this.keyValue = keyValue;
        this.shareAction = shareAction;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        // Narrowing the return type to ScrollView spares callers a cast when they need scroll
        // behaviour.
        return rootView;
    }

    @NonNull
    public static FragmentRecordKeySharingBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent layout
        // parameters yet.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordKeySharingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters without attaching; addView attaches afterwards, so
        // a true attachToParent with a null parent cannot work.
        View root = inflater.inflate(R.layout.fragment_record_key_sharing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordKeySharingBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id reported in the exception.
        int id;
        // key_expiration_text is checked first and share_action last. If only share_action is
        // absent, id is R.id.share_action when control leaves the block.
        missingId: {
            id = R.id.key_expiration_text;
            AppCompatTextView keyExpirationText = rootView.findViewById(id);
            if (keyExpirationText == null) {
                break missingId;
            }

            id = R.id.key_value;
            AppCompatTextView keyValue = rootView.findViewById(id);
            if (keyValue == null) {
                break missingId;
            }

            id = R.id.share_action;
            AppCompatButton shareAction = rootView.findViewById(id);
            if (shareAction == null) {
                break missingId;
            }

            // Only reached with all three views found; the root must be a ScrollView or the cast
            // throws.
            return new FragmentRecordKeySharingBinding((ScrollView) rootView, keyExpirationText,
                    keyValue, shareAction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
