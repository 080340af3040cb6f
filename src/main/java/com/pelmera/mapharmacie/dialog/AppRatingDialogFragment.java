/*
 * Shows a five-star rating dialog and sends the user on to the store or to email feedback,
 * depending on the score. Tapping a star stores its value in appRatingValue, recolours every star
 * and makes the continue button visible. Continue asks the injected AppRating whether that score
 * calls for feedback, then shows a child alert offering either an email or the store page. Each
 * alert button records an analytics selection with the current score before closing this dialog.
 * The title, message and score go into the instance state bundle and are read back in
 * onCreateView, before the base class's onStart calls setupDialogComponents to rebuild the stars.
 */
package com.pelmera.mapharmacie.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.AndroidScope;
import com.pelmera.core.rating.AppRating;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.utils.EmailIntentUtils;
import com.pelmera.mapharmacie.utils.MarketIntentUtils;

import java.util.ArrayList;
import java.util.List;

public class AppRatingDialogFragment extends BaseCustomDialogFragment
{
    /**
     * The star count: setupAppStarRatingButtons creates this many stars and
     * refreshAppRatingButtons reads list indexes 0 to this minus one, so the list must hold
     * exactly this many.
     */
    private static final int     APP_RATING_DIALOG_MAX_RATING            = 5;
    private static final float   APP_RATING_DIALOG_STAR_NORMAL_ALPHA     = 1.f;
    /**
     * The 0.18 alpha is applied to stars whose value is above the score; the 1.0 alpha is applied
     * to the rest.
     */
    private static final float   APP_RATING_DIALOG_STAR_SELECTED_ALPHA   = 0.18f;

    protected static final String SAVED_INSTANCE_RATING                  = "rating";

    /**
     * Set through AndroidScope.get().inject in onCreate and read only when continue is tapped, so
     * it is filled long before use.
     */
    AppRating                           appRating;

    @BindView(R.id.app_rating_dialog_title) TextView                title;
    @BindView(R.id.app_rating_dialog_message) TextView              message;
    @BindView(R.id.app_rating_star_container) ViewGroup             appRatingStarContainer;
    @BindView(R.id.app_rating_dialog_continue_button) Button        continueButton;

    private final List<ImageView>       appRatingButtonList                 = new ArrayList<>();
    /**
     * Zero means no star has been chosen; a star tap sets it to a value from 1 to 5.
     */
    protected int                       appRatingValue                      = 0;

    public static AppRatingDialogFragment newInstance()
    {
        AppRatingDialogFragment appRatingDialogFragment = new AppRatingDialogFragment();
        appRatingDialogFragment.setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog_custom);
        return appRatingDialogFragment;
    }

    @Override
    public void onCreate(final Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        AndroidScope.get().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState)
    {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        MaPharmacieApplication.inject(this);

        // The bundle is non-null only when the fragment is recreated; the base onCreateView has
        // already bound the views by this point, and the restored values are applied later in
        // onStart.
        if (savedInstanceState != null)
        {
            titleString = savedInstanceState.getString(BaseCustomDialogFragment.SAVED_INSTANCE_TITLE);
            messageString = savedInstanceState.getString(BaseCustomDialogFragment.SAVED_INSTANCE_MESSAGE);
            appRatingValue = savedInstanceState.getInt(SAVED_INSTANCE_RATING);
        }

        return rootView;
    }


    @Override
    protected void setupDialogComponents()
    {
        title.setText(titleString);
        message.setText(messageString);
        setupAppStarRatingButtons();
    }

    @Override
    View inflateView(final LayoutInflater inflater, final @Nullable ViewGroup container, final @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.dialog_rating, container, false);
    }

    private void setupAppStarRatingButtons()
    {
        // onStart can run several times, for example after returning from the store or email app,
        // so the old stars are removed first; otherwise five more stars would be added on each
        // start.
        appRatingStarContainer.removeAllViews();
        appRatingButtonList.clear();

        // Each new star is coloured against the current score, so a restored score of 4 shows four
        // highlighted stars straight away.
        for (int buttonValue = 1; buttonValue <= APP_RATING_DIALOG_MAX_RATING; buttonValue++)
        {
            ImageView appRatingButton = createAppRatingButton(buttonValue);
            refreshAppRatingButton(appRatingButton, buttonValue);
            appRatingButtonList.add(appRatingButton);

            appRatingStarContainer.addView(appRatingButton);
        }
    }

    private ImageView createAppRatingButton(int buttonValue)
    {
        ImageView appRatingButton = new AppCompatImageView(getContext());
        appRatingButton.setImageResource(R.drawable.icn_star_rating);

        int starSize = getResources().getDimensionPixelSize(R.dimen.app_rating_dialog_star_size);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(starSize, starSize);
        appRatingButton.setLayoutParams(layoutParams);

        int padding = getResources().getDimensionPixelSize(R.dimen.app_rating_dialog_star_padding);
        appRatingButton.setPadding(padding, padding, padding, padding);

        // The borderless ripple from the theme is only applied on API 21 and above; on older
        // versions the star keeps no background.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
        {
            int[] attrs = new int[] { android.R.attr.selectableItemBackgroundBorderless /* index 0 */};

            TypedArray ta = getContext().obtainStyledAttributes(attrs);

            Drawable drawableFromTheme = ta.getDrawable(0 /* index */);

            // The TypedArray is recycled once its single drawable has been read, as the
            // styled-attributes API requires.
            ta.recycle();

            appRatingButton.setBackground(drawableFromTheme);
        }

        appRatingButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                // The loop's buttonValue is captured per star, so tapping the third star sets the
                // score to 3.
                appRatingValue = buttonValue;
                onAppRatingChanged();
            }
        });

        return appRatingButton;
    }

    @Override
    public void onSaveInstanceState(final Bundle outState)
    {
        super.onSaveInstanceState(outState);

        outState.putInt(SAVED_INSTANCE_RATING, appRatingValue);
    }

    private void onAppRatingChanged()
    {
        refreshAppRatingButtons();
        // A tap always sets a score from 1 to 5, so after any tap the button becomes visible.
        continueButton.setVisibility(appRatingValue > 0 ? View.VISIBLE : View.GONE);
    }

    private void refreshAppRatingButtons()
    {
        // List index i holds the star worth i + 1; for example, index 0 is the one-star button.
        for (int buttonValue = 0; buttonValue < APP_RATING_DIALOG_MAX_RATING; buttonValue++)
        {
            ImageView appRatingButton = appRatingButtonList.get(buttonValue);
            refreshAppRatingButton(appRatingButton, buttonValue + 1);
        }
    }

    private void refreshAppRatingButton(ImageView button, int buttonValue)
    {
        // With a score of 3, stars 1 to 3 get the selected colour at alpha 1.0, and stars 4 and 5
        // get the normal colour at alpha 0.18.
        final int color = appRatingValue >= buttonValue ? R.color.dialog_rating_selected_star : R.color.dialog_rating_normal_star;
        button.setColorFilter(ContextCompat.getColor(getContext(), color), PorterDuff.Mode.SRC_ATOP);
        button.setAlpha(appRatingValue < buttonValue ? APP_RATING_DIALOG_STAR_SELECTED_ALPHA : APP_RATING_DIALOG_STAR_NORMAL_ALPHA);
    }

    @OnClick(R.id.app_rating_dialog_continue_button)
    public void onContinueButtonSelected()
    {
        handleAndShowAppRatingResult();
    }

    private void handleAndShowAppRatingResult()
    {
        CustomDialogFragment customAlert;

        // AppRating decides from the score alone which of the two follow-up alerts appears.
        if (appRating.shouldProvideFeedback(appRatingValue))
        {
            customAlert = createAppRatingEmailFeedbackAlert();
        }
        else
        {
            customAlert = createAppRatingStoreAlert();
        }

        // The alert is added to this fragment's child manager; dismiss() inside its listeners
        // resolves to this rating dialog, not to the alert.
        customAlert.show(getChildFragmentManager(), "rating_result");
    }

    private CustomDialogFragment createAppRatingStoreAlert()
    {
        CustomDialogFragment dialogFragment = CustomDialogFragment.newInstance();
        dialogFragment.setTitle(getString(R.string.app_rating_store_alert_title));
        // The message template is filled with the app name and the store name, in that order.
        dialogFragment.setMessage(getString(R.string.app_rating_store_alert_message, getString(R.string.app_name), getString(R.string.android_store_name)));
        dialogFragment.setCancelButtonTitle(getString(R.string.app_rating_store_cancel_title));

        dialogFragment.setCancelButtonOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                recordAnalytics(Analytics.AppRatingSelection.POSITIVE_WITHOUT_RATING);
                dismiss();
            }
        });

        dialogFragment.setOtherButtonTitle(getString(R.string.app_rating_store_action_title));
        dialogFragment.setOtherButtonOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                recordAnalytics(Analytics.AppRatingSelection.POSITIVE_WITH_RATING);
                Intent intent = MarketIntentUtils.createMarketIntent(getContext());
                startActivity(intent);
                dismiss();
            }
        });

        // Back and outside taps cannot close the alert, so the user must press one of its two
        // buttons, and each button records an analytics selection.
        dialogFragment.setCancelable(false);

        return dialogFragment;
    }

    private CustomDialogFragment createAppRatingEmailFeedbackAlert()
    {
        CustomDialogFragment dialogFragment = CustomDialogFragment.newInstance();
        dialogFragment.setTitle(getString(R.string.app_rating_email_feedback_alert_title));
        dialogFragment.setMessage(getString(R.string.app_rating_email_feedback_alert_message, getString(R.string.app_name)));
        dialogFragment.setCancelButtonTitle(getString(R.string.app_rating_email_feedback_cancel_title));

        dialogFragment.setCancelButtonOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                recordAnalytics(Analytics.AppRatingSelection.NEGATIVE_WITHOUT_FEEDBACK);
                dismiss();
            }
        });

        dialogFragment.setOtherButtonTitle(getString(R.string.app_rating_email_feedback_action_title));
        dialogFragment.setOtherButtonOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(final View v)
            {
                recordAnalytics(Analytics.AppRatingSelection.NEGATIVE_WITH_FEEDBACK);
                // Unlike the other buttons, this one does not dismiss here; handleEmailFeedback
                // dismisses only once the mail app has opened or its fallback alert has closed.
                handleEmailFeedback();
            }
        });

        dialogFragment.setCancelable(false);

        return dialogFragment;
    }

    private void handleEmailFeedback()
    {
        Intent emailIntent = EmailIntentUtils.createEmailIntent(getString(R.string.contact_us_email));

        // When no app can handle the email intent, the user gets an alert showing the contact
        // address, and closing that alert then closes this rating dialog through the dismiss
        // listener.
        if (EmailIntentUtils.canSendMail(emailIntent, getActivity()))
        {
            startActivity(emailIntent);
            dismiss();
        }
        else
        {
            CustomDialogFragment dialog = CustomDialogFragment.newInstance();
            dialog.setMessage(getString(R.string.app_rating_no_email_alert_message, getString(R.string.contact_us_email)));
            // Only a button title is set here, so CustomDialogFragment shows a single button
            // labelled close that dismisses the alert.
            dialog.setOtherButtonTitle(getString(R.string.close));
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
            {
                @Override
                public void onDismiss(final DialogInterface dialog)
                {
                    dismiss();
                }
            });
            dialog.show(getChildFragmentManager(), "email_alert");
        }
    }

    /**
     * The score is read when the button is tapped, so it is always the score the user chose before
     * pressing continue.
     */
    private void recordAnalytics(Analytics.AppRatingSelection selection)
    {
        Analytics.get().recordAppRating(appRatingValue, selection);
    }

    /**
     * Required by the base class's click interface; the stars and the continue button use their
     * own listeners, so nothing is done here.
     */
    @Override
    public void onClick(final View v)
    {
    }
}
