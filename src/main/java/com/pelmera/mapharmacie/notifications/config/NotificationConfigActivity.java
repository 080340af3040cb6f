/*
 * Screen that hosts the notification configuration form; callers build its launch Intent through
 * the two intent factories, optionally attaching a DosageReminder, and the hosted fragment can
 * read it back through getDoseAlert. The fragment is added on first creation only, and the action
 * bar always shows the create title with an up arrow.
 */
package com.pelmera.mapharmacie.notifications.config;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.pelmera.mapharmacie.internal.BaseActivity;

public class NotificationConfigActivity extends BaseActivity
{
    /**
     * Key under which the reminder travels in the launch Intent's extras.
     */
    private static final String EXTRA_DOSAGE_REMINDER = "dosageReminder";

    public static Intent intent(Context context)
    {
        // Passes no reminder, so getDoseAlert later returns null.
        return intent(context, null);
    }

    public static Intent intent(Context context, DosageReminder doseAlert)
    {
        Intent intent = new Intent(context, NotificationConfigActivity.class);
        // A null reminder is stored as a null value, which getDoseAlert then returns.
        intent.putExtra(EXTRA_DOSAGE_REMINDER, doseAlert);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // When saved state exists the platform restores the earlier fragments, so the fragment is
        // loaded on first creation only.
        if (savedInstanceState == null)
        {
            loadFragment(NotificationConfigFragment.newInstance());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar)
    {
        super.configureActionBar(actionBar);
        actionBar.setTitle(R.string.notification_create);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    public DosageReminder getDoseAlert()
    {
        // Reads the extra back as a Serializable and casts it; null when the screen was opened
        // through the single-argument factory.
        return (DosageReminder) getIntent().getSerializableExtra(EXTRA_DOSAGE_REMINDER);
    }
}
