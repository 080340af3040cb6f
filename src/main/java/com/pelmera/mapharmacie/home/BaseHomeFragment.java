package com.pelmera.mapharmacie.home;

import android.os.Bundle;

import com.pelmera.AndroidScope;
import com.pelmera.core.rating.AppRating;
import com.pelmera.core.rating.AppRatingAction;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.dialog.AppRatingDialogFragment;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

/**
 * Base of the home screens: both offer the app rating when the start count reaches its threshold.
 */
public abstract class BaseHomeFragment extends BaseFragment {
    private static final String APP_RATING_DIALOG_TAG = "app_rating_dialog";

    /**
     * The rating event is replayed to each subscriber, so the one already offered is remembered
     * for the whole process.
     */
    private static AppRatingAction offeredAppRatingAction;

    AppRating appRating;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the injector of the concrete home fragment, which hands over to this class's.
        AndroidScope.get().inject(this);
    }

    /**
     * Call from onResume; the subscription ends at the next pause.
     */
    protected void setupAppRatingDialog() {
        SCRATCHObservable.Token token = appRating.getObservable().subscribe(new SCRATCHObservable.Callback<AppRatingAction>() {
            @Override
            public void onEvent(SCRATCHObservable.Token token, AppRatingAction appRatingAction) {
                if (appRatingAction != offeredAppRatingAction) {
                    offeredAppRatingAction = appRatingAction;
                    AppRatingDialogFragment dialog = AppRatingDialogFragment.newInstance();
                    dialog.setTitle(getString(R.string.app_rating_alert_title));
                    dialog.setMessage(getString(R.string.app_rating_alert_message));
                    dialog.show(getChildFragmentManager(), APP_RATING_DIALOG_TAG);
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }
}
