package com.pelmera.mapharmacie.presenter;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.pelmera.core.account.AccountCreationAlertDialogViewData;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;

/**
 * Shows the texts of an alert view data in a CustomDialogFragment. A dialog given a target
 * fragment reports its button to that fragment as RESULT_OK under the target request code.
 */
public class AlertDialogViewPresenter {
    private static final String ALERT_DIALOG_TAG = "alert_dialog_view_presenter";

    private final Context context;
    private final FragmentManager fragmentManager;

    public AlertDialogViewPresenter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void bindAndShow(AccountCreationAlertDialogViewData viewData, final CustomDialogFragment dialog) {
        dialog.setTitle(viewData.getTitle());
        dialog.setMessage(viewData.getMessage());
        dialog.setCancelButtonTitle(viewData.getButtonTitle());
        dialog.setCancelButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment target = dialog.getTargetFragment();
                if (target != null) {
                    target.onActivityResult(dialog.getTargetRequestCode(), Activity.RESULT_OK, null);
                }
            }
        });
        dialog.show(fragmentManager, ALERT_DIALOG_TAG);
    }
}
