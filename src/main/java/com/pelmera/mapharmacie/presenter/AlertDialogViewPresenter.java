package com.pelmera.mapharmacie.presenter;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.pelmera.core.account.AccountCreationAlertDialogViewData;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;

/**
 * Shows the texts of an alert view data in a CustomDialogFragment. Its button dismisses it, and a
 * dialog given a target fragment reports the dismissal to that fragment as RESULT_OK under the
 * target request code (BaseCustomDialogFragment).
 */
public class AlertDialogViewPresenter {
    /**
     * Every dialog shown by this presenter is added under this one tag.
     */
    private static final String ALERT_DIALOG_TAG = "alert_dialog_view_presenter";

    private final Context context;
    private final FragmentManager fragmentManager;

    public AlertDialogViewPresenter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * The view data's button title becomes the dialog's cancel button, which is the button that
     * dismisses it.
     */
    public void bindAndShow(AccountCreationAlertDialogViewData viewData, CustomDialogFragment dialog) {
        dialog.setTitle(viewData.getTitle());
        dialog.setMessage(viewData.getMessage());
        dialog.setCancelButtonTitle(viewData.getButtonTitle());
        dialog.show(fragmentManager, ALERT_DIALOG_TAG);
    }
}
