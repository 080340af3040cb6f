/*
 * Binds the record-key layout, a PercentFrameLayout holding a title, a description, an icon and
 * two action buttons, to typed final fields. inflate loads the layout and defers to bind, which
 * resolves every child by id before constructing the holder. Construction is all-or-nothing: if
 * any view is missing, no instance is made and a NullPointerException names the first absent id.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.percentlayout.widget.PercentFrameLayout;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentRecordKeyBinding implements ViewBinding {
    @NonNull
    private final PercentFrameLayout rootView;

    @NonNull
    public final AppCompatTextView description;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final AppCompatButton recordHaveKeyAction;

    @NonNull
    public final AppCompatButton recordNoKeyAction;

    @NonNull
    public final AppCompatTextView title;

    private FragmentRecordKeyBinding(@NonNull PercentFrameLayout rootView,
            @NonNull AppCompatTextView description, @NonNull AppCompatImageView icon,
            @NonNull AppCompatButton recordHaveKeyAction,
            @NonNull AppCompatButton recordNoKeyAction, @NonNull AppCompatTextView title) {
        this.rootView = rootView;
        this.description = description;
        this.icon = icon;
        this.recordHaveKeyAction = recordHaveKeyAction;
        this.recordNoKeyAction = recordNoKeyAction;
        this.title = title;
    }

    @Override
    @NonNull
    public PercentFrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecordKeyBinding inflate(@NonNull LayoutInflater inflater) {
        // The no-parent overload leaves the root detached, without layout parameters from any
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecordKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters here; attachment is done by addView below,
        // which requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_record_key, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecordKeyBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id reported in the exception.
        int id;
        // Lookups run in a fixed order: description, icon, record_have_key_action,
        // record_no_key_action, title. For example, if description exists but icon does not, id
        // holds R.id.icon when the break fires. The message then carries icon's full resource
        // name, in package:type/entry form.
        missingId: {
            id = R.id.description;
            AppCompatTextView description = rootView.findViewById(id);
            if (description == null) {
                break missingId;
            }

            id = R.id.icon;
            AppCompatImageView icon = rootView.findViewById(id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.record_have_key_action;
            AppCompatButton recordHaveKeyAction = rootView.findViewById(id);
            if (recordHaveKeyAction == null) {
                break missingId;
            }

            id = R.id.record_no_key_action;
            AppCompatButton recordNoKeyAction = rootView.findViewById(id);
            if (recordNoKeyAction == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast fails with ClassCastException
            // if the layout root is not a PercentFrameLayout.
            return new FragmentRecordKeyBinding((PercentFrameLayout) rootView, description, icon,
                    recordHaveKeyAction, recordNoKeyAction, title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
