/*
 * Lists French and English in a single-choice list, with the stored preference checked. On submit
 * the checked language is sent through PatientService. A zero error code means the server accepted
 * it, and then the preference is stored, the app locale is updated and home and settings restart.
 * Any other code is mapped to a message and shown.
 */
package com.pelmera.mapharmacie.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.pelmera.core.CommonEnums;
import com.pelmera.mapharmacie.MaPharmacieApplication;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.patient.PatientService;
import com.pelmera.mapharmacie.core.storage.UserPreferenceService;
import com.pelmera.mapharmacie.home.HomeActivity;
import com.pelmera.mapharmacie.internal.BaseActivity;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.settings.adapters.LanguageAdapter;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.coffeeshop.barista.view.ListLinearLayout;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Picks the account language. The server is told first; once it accepts, the language is stored
 * locally and the screens are opened again so their texts use it.
 */
public class SettingsLanguageFragment extends BaseFragment {
    /**
     * Fixes the order of the list: positions map to languages through this list in both
     * directions, on display and on submit.
     */
    private static final List<CommonEnums.Language> LANGUAGES = Arrays.asList(CommonEnums.Language.French, CommonEnums.Language.English);

    // Bound by SettingsLanguageFragment_ViewBinding.
    ListLinearLayout languageList;
    LoadingButton loadingButton;

    @Inject
    PatientService patientService;
    @Inject
    UserPreferenceService userPreferenceService;

    public static SettingsLanguageFragment newInstance() {
        return new SettingsLanguageFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_settings_language, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        languageList.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        languageList.setAdapter(new LanguageAdapter(getContext(), LANGUAGES));
        languageList.setItemChecked(LANGUAGES.indexOf(userPreferenceService.getPrefLanguage()), true);
    }

    void onSubmitBtnClicked() {
        int position = languageList.getCheckedItemPosition();
        // getCheckedItemPosition returns -1 when no row is checked, so nothing is sent.
        if (position < 0) {
            return;
        }
        final CommonEnums.Language language = LANGUAGES.get(position);

        // The button shows loading until the answer arrives, and it is reset before either branch
        // runs.
        loadingButton.setLoading(true);
        SCRATCHObservable.Token token = patientService.setLanguage(language).subscribeOnce(new SCRATCHObservable.Callback<Integer>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, Integer errorCode) {
                // The fragment may have left its activity before the answer arrives. Then nothing
                // is updated and the language is not stored locally, even if the server accepted
                // it.
                if (getActivity() == null) {
                    return;
                }

                loadingButton.setLoading(false);
                // Zero is the success code. Any other value, such as a server error code, goes to
                // PPSErrorCodeMapper to get its message.
                if (errorCode == 0) {
                    userPreferenceService.setPrefLanguage(language);
                    // Stored and applied before the new screens start, so they are created with
                    // it.
                    MaPharmacieApplication.updateLocaleStatic();

                    // Home and settings are rebuilt from scratch in the new language.
                    Intent homeIntent = HomeActivity.newIntent(getContext());
                    homeIntent.setFlags(BaseActivity.FLAGS_TOP_CLEAR_STACK_ACTIVITY);
                    // startActivities puts the last intent on top, so settings shows over the new
                    // home and going back leads to home.
                    getActivity().startActivities(new Intent[]{homeIntent, SettingsActivity.intent(getContext())});
                } else {
                    AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCode(getActivity(), errorCode));
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }
}
