/*
 * A general alert with an optional image, title, message, up to two buttons and a progress bar.
 * Callers configure it through setters before showing it; on each onStart, setupDialogComponents
 * applies the settings and hides any part left empty. Each button's listener is a
 * MultipleOnClickListener created with this fragment as its first entry, and this fragment's
 * onClick dismisses the dialog when either button is pressed. The image id, colour filter flag and
 * both button titles are saved to the instance state with the base title and message; the
 * listeners and the progress flag are not.
 */
package com.pelmera.mapharmacie.dialog;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.listeners.MultipleOnClickListener;
import com.dralanor.scratch.core.SCRATCHStringUtils;
import com.dralanor.scratch.old.StringUtils;

public class CustomDialogFragment extends BaseCustomDialogFragment implements View.OnClickListener
{
    private static final String                     SAVED_INSTANCE_IMAGE_ID                         = "image";
    private static final String                     SAVED_INSTANCE_APPLY_IMAGE_COLOR_FILTER         = "applyImageColorFilter";
    private static final String                     SAVED_INSTANCE_OTHER_BUTTON_TITLE               = "other";
    private static final String                     SAVED_INSTANCE_CANCEL_BUTTON_TITLE              = "cancel";

    @BindView(R.id.custom_dialog_title) TextView    title;
    @BindView(R.id.custom_dialog_message) TextView  message;
    @BindView(R.id.custom_dialog_image) ImageView   imageView;
    @BindView(R.id.custom_dialog_cancel_button) Button              cancelButton;
    @BindView(R.id.custom_dialog_other_button) Button               otherButton;
    @BindView(R.id.custom_dialog_progress) ProgressBar              progress;

    private MultipleOnClickListener         otherButtonOnClickListener;
    private MultipleOnClickListener         cancelButtonOnClickListener;

    private String                          otherButtonTitleString;
    private String                          cancelButtonTitleString;
    /**
     * Zero means no image, and the image view is hidden.
     */
    private int                             imageId                 = 0;
    /**
     * When true, which is the default, the image is tinted white.
     */
    private boolean                         applyImageColorFilter   = true;
    private boolean                         showProgress;

    public static CustomDialogFragment newInstance()
    {
        CustomDialogFragment customAlertFragment = new CustomDialogFragment();
        customAlertFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_custom);

        return customAlertFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);

        // The restored values replace the setter values before onStart applies them to the views.
        if (savedInstanceState != null)
        {
            titleString = savedInstanceState.getString(SAVED_INSTANCE_TITLE);
            messageString = savedInstanceState.getString(SAVED_INSTANCE_MESSAGE);
            imageId = savedInstanceState.getInt(SAVED_INSTANCE_IMAGE_ID);
            otherButtonTitleString = savedInstanceState.getString(SAVED_INSTANCE_OTHER_BUTTON_TITLE);
            cancelButtonTitleString = savedInstanceState.getString(SAVED_INSTANCE_CANCEL_BUTTON_TITLE);
            applyImageColorFilter = savedInstanceState.getBoolean(SAVED_INSTANCE_APPLY_IMAGE_COLOR_FILTER);
        }

        return rootView;
    }

    @Override
    protected void setupDialogComponents()
    {
        Drawable drawable = imageId != 0 ? ContextCompat.getDrawable(getContext(), imageId) : null;

        if (drawable != null)
        {
            if (applyImageColorFilter)
            {
                // mutate() gives this dialog its own drawable state, so the white tint does not
                // spread to other drawables loaded from the same resource.
                drawable = drawable.mutate();
                drawable.setColorFilter(ContextCompat.getColor(getContext(), R.color.white), PorterDuff.Mode.SRC_ATOP);
            }

            imageView.setImageDrawable(drawable);
            imageView.setVisibility(View.VISIBLE);
        }
        else
        {
            imageView.setVisibility(View.GONE);
        }

        title.setText(titleString);
        // A null or empty title hides the view, so it takes no space; the message below is handled
        // the same way.
        title.setVisibility(SCRATCHStringUtils.isNullOrEmpty(titleString) ? View.GONE : View.VISIBLE);

        message.setText(messageString);
        message.setVisibility(SCRATCHStringUtils.isNullOrEmpty(messageString) ? View.GONE : View.VISIBLE);

        // The listener collections must exist before they are attached to the buttons below.
        setupListeners();

        // For example, titles for both buttons show two buttons; only an other title such as
        // "Close" shows the cancel button with that text and the other button's listeners; no
        // titles hide both buttons.
        boolean hasNoOtherButton = StringUtils.isNullOrEmpty(otherButtonTitleString);
        boolean hasNoCancelButton = StringUtils.isNullOrEmpty(cancelButtonTitleString);

        if (hasNoOtherButton || hasNoCancelButton)
        {
            // With at most one title, only the cancel button is shown and it carries that title.
            otherButton.setVisibility(View.GONE);
            cancelButton.setText(hasNoOtherButton ? cancelButtonTitleString : otherButtonTitleString);
            // The listeners follow the title shown, so the other button's listeners fire when
            // its title is the one displayed.
            cancelButton.setOnClickListener(hasNoOtherButton ? cancelButtonOnClickListener : otherButtonOnClickListener);

            if (hasNoOtherButton && hasNoCancelButton)
            {
                cancelButton.setVisibility(View.GONE);
            }
        }
        else
        {
            otherButton.setText(otherButtonTitleString);
            otherButton.setOnClickListener(otherButtonOnClickListener);
            cancelButton.setText(cancelButtonTitleString);
            cancelButton.setOnClickListener(cancelButtonOnClickListener);
        }

        // When only the other title is set, the other button's right margin is set to zero.
        if (!hasNoOtherButton && hasNoCancelButton)
        {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) otherButton
                    .getLayoutParams();
            params.rightMargin = 0;
        }

        // The progress bar is shown only when showProgress(true) was called before this runs.
        progress.setVisibility(showProgress ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putInt(SAVED_INSTANCE_IMAGE_ID, imageId);
        outState.putString(SAVED_INSTANCE_OTHER_BUTTON_TITLE, otherButtonTitleString);
        outState.putString(SAVED_INSTANCE_CANCEL_BUTTON_TITLE, cancelButtonTitleString);
        outState.putBoolean(SAVED_INSTANCE_APPLY_IMAGE_COLOR_FILTER, applyImageColorFilter);
    }

    @Override
    View inflateView(final LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.dialog_custom, container, false);
    }

    /**
     * The collections are created lazily with this fragment as the first entry, and later calls
     * leave them as they are, so each collection holds this fragment once.
     */
    private void setupListeners()
    {
        if (cancelButtonOnClickListener == null)
        {
            cancelButtonOnClickListener = new MultipleOnClickListener();
            cancelButtonOnClickListener.addOnClickListener(this);
        }

        if (otherButtonOnClickListener == null)
        {
            otherButtonOnClickListener = new MultipleOnClickListener();
            otherButtonOnClickListener.addOnClickListener(this);
        }
    }

    /**
     * Stores a drawable resource id, which is resolved in setupDialogComponents; passing 0 removes
     * the image.
     */
    public void setImageDrawable(int imageId)
    {
        this.imageId = imageId;
    }

    public void setApplyImageColorFilter(boolean applyImageColorFilter)
    {
        this.applyImageColorFilter = applyImageColorFilter;
    }

    public void setCancelButtonTitle(String cancelButtonTitle)
    {
        this.cancelButtonTitleString = cancelButtonTitle;
    }

    public void setOtherButtonTitle(String otherButtonTitle)
    {
        this.otherButtonTitleString = otherButtonTitle;
    }

    /**
     * Each call adds a listener rather than replacing one, so calling it twice keeps both,
     * alongside the fragment's own dismissing listener.
     */
    public void setCancelButtonOnClickListener(final View.OnClickListener cancelButtonOnClickListener)
    {
        setupListeners();
        this.cancelButtonOnClickListener.addOnClickListener(cancelButtonOnClickListener);
    }

    public void setOtherButtonOnClickListener(final View.OnClickListener otherButtonOnClickListener)
    {
        setupListeners();
        this.otherButtonOnClickListener.addOnClickListener(otherButtonOnClickListener);
    }

    public void showProgress(boolean show)
    {
        this.showProgress = show;
    }

    @Override
    public void onClick(final View v)
    {
        // Dismissing triggers the base onDismiss, which notifies the target fragment and any
        // dismiss listener.
        if (v == cancelButton || v == otherButton)
        {
            dismiss();
        }
    }
}
