package com.pelmera.mapharmacie.internal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.StringRes;
import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.dialog.CustomDialogFragment;
import com.dralanor.scratch.core.event.SCRATCHSubscriptionManager;

/**
 * Shared base for screens' fragments: Dagger injection through the hosting BaseActivity, view
 * binding, action bar set-up on resume, and subscription managers tied to resume/pause and
 * start/stop.
 */
public abstract class BaseFragment extends Fragment {
    private static final String APP_SETTINGS_DIALOG_TAG = "app_settings_dialog";

    /**
     * Cancelled on every pause and replaced, so subscriptions added while resumed end at the pause.
     */
    protected SCRATCHSubscriptionManager resumeAndPauseSubscriptionManager = new SCRATCHSubscriptionManager();
    /**
     * Cancelled on every stop and replaced, so subscriptions added while started end at the stop.
     */
    protected SCRATCHSubscriptionManager startAndStopSubscriptionManager = new SCRATCHSubscriptionManager();

    private Unbinder unbinder;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBaseActivity().inject(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getSupportActionBar() != null) {
            configureActionBar(getSupportActionBar());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        resumeAndPauseSubscriptionManager.cancel();
        resumeAndPauseSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    @Override
    public void onStop() {
        super.onStop();
        startAndStopSubscriptionManager.cancel();
        startAndStopSubscriptionManager = new SCRATCHSubscriptionManager();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    public BaseActivity getBaseActivity() {
        return (BaseActivity) getActivity();
    }

    protected ActionBar getSupportActionBar() {
        return getBaseActivity().getSupportActionBar();
    }

    protected void configureActionBar(ActionBar actionBar) {
        actionBar.setDisplayShowTitleEnabled(true);
    }

    public boolean isLoggedIn() {
        return getBaseActivity().isLoggedIn();
    }

    protected void showLoadingFragment(String title, String tag) {
        getBaseActivity().showLoadingFragment(title, tag);
    }

    protected void hideLoadingFragment() {
        getBaseActivity().hideLoadingFragment();
    }

    /**
     * Explains why a permission is needed and offers the app's settings page, the only place left
     * to grant it once the system no longer asks.
     */
    protected void showAppSettingsPageDialog(@StringRes int message, View.OnClickListener cancelListener) {
        CustomDialogFragment dialog = CustomDialogFragment.newInstance();
        dialog.setMessage(getString(message));
        dialog.setCancelButtonTitle(getString(R.string.cancel));
        dialog.setOtherButtonTitle(getString(R.string.ok));
        if (cancelListener != null) {
            dialog.setCancelButtonOnClickListener(cancelListener);
        }
        dialog.setOtherButtonOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", getContext().getPackageName(), null));
                startActivity(intent);
            }
        });
        dialog.show(getChildFragmentManager(), APP_SETTINGS_DIALOG_TAG);
    }
}
