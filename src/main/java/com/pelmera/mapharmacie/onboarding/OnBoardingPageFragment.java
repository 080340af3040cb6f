/*
 * Shows one onboarding slide built from resource ids passed in the arguments bundle: an image, a
 * title, body text, an optional bolded phrase inside the title and an optional action button. The
 * three newInstance overloads differ only in how many ids they store. Ids that are not stored read
 * back as 0, which the view setup treats as absent. A click on the button reaches the host through
 * ActionListener, which must be set before the view is created for the button to be enabled.
 */
package com.pelmera.mapharmacie.onboarding;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.dralanor.scratch.core.SCRATCHStringUtils;

public class OnBoardingPageFragment extends BaseFragment {
    /**
     * These are the bundle keys, and the getters below read each one back with getInt, which gives
     * 0 when the key was never stored.
     */
    public static final String ARG_DRAWABLE_RES = "argDrawableRes";
    public static final String ARG_TITLE_STRING_RES = "argTitleStringRes";
    public static final String ARG_TEXT_STRING_RES = "argTextStringRes";
    public static final String ARG_BOLD_STRING_RES = "argBoldStringRes";
    public static final String ARG_ACTION_STRING_RES = "argActionStringRes";

    @BindView(R.id.onboarding_slide_image) ImageView slideImg;
    @BindView(R.id.onboarding_slide_title) TextView slideTitle;
    @BindView(R.id.onboarding_slide_text) TextView slideText;
    @BindView(R.id.onboarding_slide_action) Button actionButton;

    /**
     * Set only through setActionListener and not kept in the arguments, so it belongs to this
     * instance alone.
     */
    private ActionListener actionListener;

    /**
     * Stores no bold or action id, so this slide keeps a plain title and hides its button.
     */
    public static OnBoardingPageFragment newInstance(int drawableRes, int titleRes, int textRes) {
        OnBoardingPageFragment fragment = new OnBoardingPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DRAWABLE_RES, drawableRes);
        args.putInt(ARG_TITLE_STRING_RES, titleRes);
        args.putInt(ARG_TEXT_STRING_RES, textRes);
        fragment.setArguments(args);
        return fragment;
    }

    public static OnBoardingPageFragment newInstance(int drawableRes, int titleRes, int textRes, int boldRes) {
        OnBoardingPageFragment fragment = new OnBoardingPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DRAWABLE_RES, drawableRes);
        args.putInt(ARG_TITLE_STRING_RES, titleRes);
        args.putInt(ARG_TEXT_STRING_RES, textRes);
        args.putInt(ARG_BOLD_STRING_RES, boldRes);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The only overload that stores an action label, and so the only way to get a visible button.
     */
    public static OnBoardingPageFragment newInstance(int drawableRes, int titleRes, int textRes, int boldRes, int actionRes) {
        OnBoardingPageFragment fragment = new OnBoardingPageFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_DRAWABLE_RES, drawableRes);
        args.putInt(ARG_TITLE_STRING_RES, titleRes);
        args.putInt(ARG_TEXT_STRING_RES, textRes);
        args.putInt(ARG_BOLD_STRING_RES, boldRes);
        args.putInt(ARG_ACTION_STRING_RES, actionRes);
        fragment.setArguments(args);
        return fragment;
    }

    //region Lifecycle implemented methods
    //----------------------------------------------------------------------------------------------

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_onboard_slide, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        slideImg.setImageResource(getDrawableResArg());
        slideTitle.setText(getTitleStringResArg());
        slideText.setText(getTextStringResArg());
        // A value of 0 means there is no bold phrase. This must run after the title is set,
        // because it rewrites that text.
        if (getBoldStringResArg() != 0) {
            transformStringToBold(getBoldStringResArg());
        }
        actionButton.setText(getActionStringArg());
        // The enabled state is fixed here, so a listener set after the view exists leaves the
        // button disabled.
        actionButton.setEnabled(actionListener != null);
        // The button is hidden when its label is blank; for example, no action id gives "" and so
        // INVISIBLE, which still keeps the button's space in the layout.
        actionButton.setVisibility(!SCRATCHStringUtils.isNotBlank(actionButton.getText().toString()) ? View.INVISIBLE : View.VISIBLE);
    }

    //endregion

    //region Arguments
    //----------------------------------------------------------------------------------------------

    public int getDrawableResArg() {
        return getArguments().getInt(ARG_DRAWABLE_RES);
    }

    public int getTitleStringResArg() {
        return getArguments().getInt(ARG_TITLE_STRING_RES);
    }

    public int getTextStringResArg() {
        return getArguments().getInt(ARG_TEXT_STRING_RES);
    }

    public int getBoldStringResArg() {
        return getArguments().getInt(ARG_BOLD_STRING_RES);
    }

    public String getActionStringArg() {
        int stringRes = getArguments().getInt(ARG_ACTION_STRING_RES);
        // A value of 0 maps to an empty string instead of a resource lookup, because 0 is never a
        // valid string id.
        return (stringRes != 0) ? getString(stringRes) : "";
    }

    //endregion

    //region Helper methods
    //----------------------------------------------------------------------------------------------

    private void transformStringToBold(int boldStringRes) {
        // Make the given string bold where it appears in the slide title
        if (slideTitle != null) {
            String titleStr = slideTitle.getText().toString();
            String boldStr = getString(boldStringRes);
            // The plain title stays when the phrase is absent; otherwise, for example, "Welcome
            // to\nApp" with the phrase "App" becomes "Welcome to<br><b>App</b>".
            if (titleStr.contains(boldStr)) {
                // replace wraps every occurrence of the phrase, not only the first one.
                titleStr = titleStr.replace(boldStr, String.format("<b>%s</b>", boldStr));
                // Keep line breaks as <br>, Html.fromHtml() ignores newlines
                titleStr = titleStr.replace("\n", "<br>");
                slideTitle.setText(Html.fromHtml(titleStr));
            }
        }
    }

    //endregion

    //region Event listener
    //----------------------------------------------------------------------------------------------
    public interface ActionListener {
        /**
         * Receives the tapped slide itself, so one listener can serve several pages.
         */
        void onActionTouched(OnBoardingPageFragment fragment);
    }

    public void setActionListener(ActionListener listener) {
        actionListener = listener;
    }

    @OnClick(R.id.onboarding_slide_action)
    public void onSlideActionTouched() {
        // A click with no listener is dropped, and the button is disabled in that case anyway.
        if (actionListener != null) {
            actionListener.onActionTouched(OnBoardingPageFragment.this);
        }
    }

    //endregion
}
