/*
 * Shows the user's dose reminders in a list below a header whose right-side icon opens the
 * creation screen. Each resume and each retry tap asks NotificationService for the reminders. The
 * result arrives through the UI thread queue, fills NotificationsAdapter and decides what the
 * loading view shows: nothing, an empty-list message, or an error with a retry button. Each fetch
 * token goes to resumeAndPauseSubscriptionManager. Tapping edit on a row opens
 * NotificationConfigActivity with that reminder, and the header's add action opens it with none.
 */
package com.pelmera.mapharmacie.notifications.list;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.core.notifications.entity.DosageReminders;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.views.LoadingView;
import com.pelmera.mapharmacie.notifications.config.NotificationConfigActivity;
import com.pelmera.mapharmacie.notifications.list.adapter.NotificationsAdapter;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;

import java.util.List;

import javax.inject.Inject;

public class NotificationListFragment extends BaseFragment implements NotificationsAdapter.Listener
{
    /**
     * Filled by NotificationListFragment$$InjectAdapter.
     */
    @Inject
    NotificationService notificationService;

    @BindView(R.id.notification_list_loading_view)
    LoadingView loadingView;

    @BindView(R.id.notification_list)
    ListView listView;

    /**
     * Created in onViewCreated; fetchNotifications reads its count, so it must exist before the
     * first fetch.
     */
    private NotificationsAdapter adapter;
    private SectionHeader headerView;

    public static NotificationListFragment newInstance()
    {
        return new NotificationListFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.fragment_notification_list, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);

        // Inflated with listView as the parent for layout params but not attached, since ListView
        // adds it as a header.
        headerView = (SectionHeader) LayoutInflater.from(getActivity())
                .inflate(R.layout.header_notification_list, listView, false);
        headerView.setTitle(notificationService.getRemindersHeaderTitle());
        headerView.setDetail(notificationService.getRemindersHeaderDetail());
        // The icon on the header's right side starts the creation of a new reminder.
        headerView.setDrawableRightClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                onAddClicked();
            }
        });

        loadingView.setRetryBtnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                fetchNotifications();
            }
        });

        adapter = new NotificationsAdapter(getActivity());
        adapter.setListener(this);
        // Added as a non-selectable header with no data, and before setAdapter, which older
        // platform versions require.
        listView.addHeaderView(headerView, null, false);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Refetching on every resume picks up reminders created or edited on the configuration
        // screen once the user returns from it.
        fetchNotifications();
    }

    private void fetchNotifications()
    {
        // The loading indicator covers the list only when nothing is shown yet, so a refresh keeps
        // existing rows visible.
        if (adapter.getCount() == 0)
        {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.displayLoading(getString(R.string.section_notifications_title), getString(R.string.loading));
        }

        // The callback runs through the UI thread dispatch queue, so it may touch views directly.
        SCRATCHObservable.Token token = notificationService.fetchDosageReminders()
                .subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<DosageReminders>>()
                {
                    @Override
                    public void onEvent(SCRATCHObservable.Token token, SCRATCHStateData<DosageReminders> data)
                    {
                        // The fragment may be detached by the time the result arrives; then there
                        // is no activity to take strings or views from.
                        if (getActivity() == null)
                        {
                            return;
                        }

                        if (data.isSuccess())
                        {
                            List<DosageReminder> alerts = data.getData().getDosageReminders();
                            // The adapter receives the list even when it is empty, so it matches
                            // the latest result.
                            adapter.setData(alerts);

                            if (alerts.isEmpty())
                            {
                                loadingView.setVisibility(View.VISIBLE);
                                // An empty result is shown as a message rather than an error,
                                // using code 0 and the default empty-list detail.
                                loadingView.displayMessage(getString(R.string.notification_empty_list_title),
                                        PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), 0,
                                                R.string.notification_empty_list_detail, 0));
                            }
                            else
                            {
                                // Hides the loading view so the list shows through.
                                loadingView.setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            // Only the first error's code is shown; this expects a non-empty error
                            // list, and throws otherwise.
                            int errorCode = data.getErrors().get(0).getCode();
                            loadingView.setVisibility(View.VISIBLE);
                            // Retry form of the message; the retry button calls fetchNotifications
                            // again through the listener set in onViewCreated.
                            loadingView.displayRetryMessage(getString(R.string.error),
                                    PPSErrorCodeMapper.getStringForErrorCodeWithDefault(getActivity(), errorCode,
                                            R.string.notification_error_with_code, errorCode));
                        }
                    }
                }, UiThreadDispatchQueue.getSharedInstance());

        // Each fetch adds its own token, including repeat fetches from retry taps.
        resumeAndPauseSubscriptionManager.add(token);
    }

    private void onAddClicked()
    {
        startActivity(NotificationConfigActivity.intent(getActivity()));
    }

    @Override
    public void onEditBtnClicked(DosageReminder reminder)
    {
        // Passes the tapped reminder so the configuration screen opens on it.
        startActivity(NotificationConfigActivity.intent(getActivity(), reminder));
    }
}
