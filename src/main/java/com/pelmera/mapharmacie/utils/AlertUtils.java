/*
 * Shows messages and errors in dialogs, using the platform AlertDialog builder for plain alerts
 * and CustomDialogFragment for lists of operation errors. The displayError overloads funnel into
 * the one taking a title and a message, filling in the error title and resolving string resources
 * with the given context. Each displayErrors overload shows only the first error of the list, with
 * its domain as the title and its message as the body.
 */
package com.pelmera.mapharmacie.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.fragment.app.FragmentManager;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.dralanor.scratch.core.operation.SCRATCHError;
import com.dralanor.scratch.core.operation.SCRATCHOperationError;

import java.util.List;

public class AlertUtils {

    /**
     * The listener is attached to the single OK button and may be null, in which case the button
     * only dismisses the dialog.
     */
    public static void displayMessage(Context context, @StringRes int messageResId, DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context)
                       .setMessage(messageResId)
                       .setPositiveButton(R.string.ok, listener)
                       .show();
    }

    /**
     * Both buttons share one listener, so it must tell them apart by its which argument,
     * DialogInterface.BUTTON_POSITIVE or BUTTON_NEGATIVE.
     */
    public static void displayChoiceMessage(Context context, @StringRes int
            messageResId, @StringRes int positiveActionResId, @StringRes int negativeActionResId,
                                            DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(context).setMessage(messageResId).
                setPositiveButton(positiveActionResId, listener).
                setNegativeButton(negativeActionResId, listener)
                .show();
    }

    public static void displayError(Context context, @StringRes int messageResId) {
        displayError(context, context.getString(messageResId));
    }

    public static void displayError(Context context, String message) {
        displayError(context, context.getString(R.string.error), message);
    }

    public static void displayError(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.ok, null)
                .show();
    }

    /**
     * Errors after the first are dropped, and the dialog is added under the given tag in the
     * fragment manager.
     */
    public static void displayErrors(Context context, List<SCRATCHOperationError> errors, FragmentManager fragmentManager, String tag) {
        SCRATCHOperationError errorToDisplay = getFirstErrorInList(errors);
        CustomDialogFragment dialogFragment = CustomDialogFragment.newInstance();
        dialogFragment.setTitle(errorToDisplay.getDomain());
        dialogFragment.setMessage(errorToDisplay.getMessage());
        dialogFragment.setCancelButtonTitle(context.getString(R.string.ok));
        dialogFragment.show(fragmentManager, tag);
    }

    /**
     * Builds the same dialog as the overload above, plus an extra button whose label and click
     * listener come from the caller.
     */
    public static void displayErrors(Context context, List<SCRATCHOperationError> errors, FragmentManager fragmentManager, String otherButtonLabel, View.OnClickListener onClickOtherButton, String tag) {
        SCRATCHOperationError errorToDisplay = getFirstErrorInList(errors);
        CustomDialogFragment dialogFragment = CustomDialogFragment.newInstance();
        dialogFragment.setTitle(errorToDisplay.getDomain());
        dialogFragment.setMessage(errorToDisplay.getMessage());
        dialogFragment.setCancelButtonTitle(context.getString(R.string.ok));
        dialogFragment.setOtherButtonTitle(otherButtonLabel);
        dialogFragment.setOtherButtonOnClickListener(onClickOtherButton);
        dialogFragment.show(fragmentManager, tag);
    }

    /**
     * Never returns null, so callers can read the domain and message without checks; a null or
     * empty list yields a new SCRATCHError built with code 0.
     */
    private static SCRATCHOperationError getFirstErrorInList(List<SCRATCHOperationError> errors) {
        return errors != null && errors.size() > 0 ? errors.get(0) : new SCRATCHError(0, "");
    }
}
