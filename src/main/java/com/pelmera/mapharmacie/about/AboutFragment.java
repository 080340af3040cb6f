/*
 * Shows the About screen: a version line, a contact email button, and terms, privacy and FAQ
 * buttons that each open a page in AboutWebViewActivity. onViewCreated fills the bound views and
 * builds the email Intent that the email click sends later. The email button is disabled when
 * EmailIntentUtils reports that nothing can send that Intent.
 */
package com.pelmera.mapharmacie.about;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.detectors.PinDetector;
import com.pelmera.mapharmacie.utils.EmailIntentUtils;

import javax.inject.Inject;

public class AboutFragment extends BaseFragment {

    @BindView(R.id.about_version)           TextView version;
    @BindView(R.id.about_contact_us_email_btn)
    TextView emailButton;

    /**
     * Set by AboutFragment$$InjectAdapter, not by this class, and read only in the email click.
     */
    @Inject
    PinDetector pinDetector;

    /**
     * Built in onViewCreated and reused on every email click; it is null until the view has been
     * created.
     */
    private Intent emailIntent;

    public static AboutFragment newInstance() {
        return new AboutFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_about, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Joins the label, a space and the version name; if the package lookup fails, the text is
        // just the label followed by a trailing space.
        version.setText(getString(R.string.about_version) + " " + getVersionName());

        emailIntent = EmailIntentUtils.createEmailIntent(getString(R.string.contact_us_email));
        emailButton.setEnabled(EmailIntentUtils.canSendMail(emailIntent, getActivity()));
    }

    private String getVersionName() {
        try {
            // Looks up this app's own package with flags 0, which asks only for the basic package
            // info that holds versionName.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            return pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    @OnClick(R.id.about_terms_btn)
    void onTermsClicked() {
        Intent intent = AboutWebViewActivity.intent(getActivity(), getString(R.string.config_terms_url), R.string.about_terms);
        startActivity(intent);
    }

    @OnClick(R.id.about_privacy_btn)
    void onPrivacyClicked() {
        Intent intent = AboutWebViewActivity.intent(getActivity(), getString(R.string.config_privacy_url), R.string.about_privacy);
        startActivity(intent);
    }

    @OnClick(R.id.about_faq_btn)
    void onFaqClicked() {
        Intent intent = AboutWebViewActivity.intent(getActivity(), getString(R.string.config_faq_url), R.string.about_faq_title);
        startActivity(intent);
    }

    @OnClick(R.id.about_contact_us_email_btn)
    void onContactUsEmailClicked() {
        // doNotLockYet is called before the external mail app takes the foreground, and before
        // startActivity.
        pinDetector.doNotLockYet();
        startActivity(emailIntent);
    }
}
