/*
 * Base for the app's custom dialogs; each subclass supplies its layout and fills its views.
 * onCreateView inflates through inflateView and binds fields with ButterKnife, and onStart then
 * makes the window full width with a transparent background before calling setupDialogComponents.
 * Because the views are filled in onStart, setTitle, setMessage and any subclass setters must be
 * called before the dialog is shown. On dismissal, the target fragment, if any, gets RESULT_OK,
 * and then the optional dismiss listener runs. The title and message are saved to the instance
 * state under keys that subclasses read back.
 */
package com.pelmera.mapharmacie.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.DialogInterface.OnDismissListener;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

public abstract class BaseCustomDialogFragment extends DialogFragment implements View.OnClickListener
{
    protected static final String SAVED_INSTANCE_TITLE    = "title";
    protected static final String SAVED_INSTANCE_MESSAGE  = "message";

    protected String                    titleString;
    protected String                    messageString;
    protected OnDismissListener         onDismissListener;

    private Unbinder                    unbinder;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        View rootView = inflateView(inflater, container, savedInstanceState);
        // The unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);

        return rootView;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable final Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // The title bar is removed; each layout draws its own title view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        return dialog;
    }

    @Override
    public void onStart()
    {
        super.onStart();

        // getDialog() is null when the fragment is not shown as a dialog, and in that case neither
        // the window nor the views are set up.
        if (getDialog() != null)
        {
            setupDialogWindow();
            setupDialogComponents();
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();

        // The null check covers a view that was never created, so no binding exists to release.
        if (unbinder != null)
        {
            unbinder.unbind();
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog)
    {
        super.onDismiss(dialog);

        if (getTargetFragment() != null && getActivity() != null)
        {
            // Report the dismissal to the target fragment with its request code.
            getTargetFragment().onActivityResult(getTargetRequestCode(), Activity.RESULT_OK, null);
        }

        // The listener runs after the target fragment has been notified, and it receives the same
        // dialog interface.
        if (onDismissListener != null)
        {
            onDismissListener.onDismiss(dialog);
        }
    }

    private void setupDialogWindow()
    {
        Window window = getDialog().getWindow();
        // The transparent window background lets the layout's own background and shape show
        // through.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        int parentWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        int parentHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

        // The dialog spans the full screen width, and its height wraps its content.
        window.setLayout(parentWidth, parentHeight);
    }

    protected abstract void setupDialogComponents();

    abstract View inflateView(LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState);

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);

        // Subclasses read these keys back in their own onCreateView when the fragment is
        // recreated.
        outState.putString(SAVED_INSTANCE_TITLE, titleString);
        outState.putString(SAVED_INSTANCE_MESSAGE, messageString);
    }

    /**
     * The title is only stored here; it reaches the view the next time onStart runs
     * setupDialogComponents.
     */
    public void setTitle(String title)
    {
        this.titleString = title;
    }

    public void setMessage(String message)
    {
        this.messageString = message;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener)
    {
        this.onDismissListener = onDismissListener;
    }
}
