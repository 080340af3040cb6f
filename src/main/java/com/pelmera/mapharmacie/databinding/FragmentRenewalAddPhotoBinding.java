/*
 * Binds the photo step of a renewal flow: a LinearLayout holding a progress bar, an image preview
 * and restart and submit buttons, each exposed as a typed final field. inflate loads the layout
 * and passes its root to bind. bind finds every child by id in a fixed order, builds the holder
 * only when all four are present, and otherwise throws, naming the first missing id.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentRenewalAddPhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar renewalAddPhotoPictureLoading;

    @NonNull
    public final ImageView renewalAddPhotoPicturePreview;

    @NonNull
    public final Button renewalAddPhotoRestartBtn;

    @NonNull
    public final Button renewalAddPhotoSubmitBtn;

    private FragmentRenewalAddPhotoBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar renewalAddPhotoPictureLoading,
            @NonNull ImageView renewalAddPhotoPicturePreview,
            @NonNull Button renewalAddPhotoRestartBtn, @NonNull Button renewalAddPhotoSubmitBtn) {
        this.rootView = rootView;
        this.renewalAddPhotoPictureLoading = renewalAddPhotoPictureLoading;
        this.renewalAddPhotoPicturePreview = renewalAddPhotoPicturePreview;
        this.renewalAddPhotoRestartBtn = renewalAddPhotoRestartBtn;
        this.renewalAddPhotoSubmitBtn = renewalAddPhotoSubmitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root narrowed to LinearLayout, the type the cast in bind guarantees.
        return rootView;
    }

    @NonNull
    public static FragmentRenewalAddPhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the caller must attach the returned root and it carries no parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRenewalAddPhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives the inflated root fitting layout parameters without attaching it.
        // addView performs the attach, which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_renewal_add_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRenewalAddPhotoBinding bind(@NonNull View rootView) {
        // On the first missing view, id holds the resource id reported in the exception.
        int id;
        // Order is picture_loading, picture_preview, restart_btn, submit_btn. If both buttons were
        // missing, only restart_btn would be reported, because the break fires before submit_btn
        // is looked up.
        missingId: {
            id = R.id.renewal_add_photo_picture_loading;
            ProgressBar renewalAddPhotoPictureLoading = rootView.findViewById(id);
            if (renewalAddPhotoPictureLoading == null) {
                break missingId;
            }

            id = R.id.renewal_add_photo_picture_preview;
            ImageView renewalAddPhotoPicturePreview = rootView.findViewById(id);
            if (renewalAddPhotoPicturePreview == null) {
                break missingId;
            }

            id = R.id.renewal_add_photo_restart_btn;
            Button renewalAddPhotoRestartBtn = rootView.findViewById(id);
            if (renewalAddPhotoRestartBtn == null) {
                break missingId;
            }

            id = R.id.renewal_add_photo_submit_btn;
            Button renewalAddPhotoSubmitBtn = rootView.findViewById(id);
            if (renewalAddPhotoSubmitBtn == null) {
                break missingId;
            }

            // All four views are non-null at this point, matching the NonNull fields. The cast
            // still requires the root to be a LinearLayout.
            return new FragmentRenewalAddPhotoBinding((LinearLayout) rootView,
                    renewalAddPhotoPictureLoading, renewalAddPhotoPicturePreview,
                    renewalAddPhotoRestartBtn, renewalAddPhotoSubmitBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
