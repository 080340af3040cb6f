/*
 * Notification list screen reached from the application menu: it loads NotificationListFragment on
 * first creation, titles the action bar with the notifications section name and reports itself as
 * the NOTIFICATIONS section to its base class.
 */
package com.pelmera.mapharmacie.notifications.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.ActionBar;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;
import com.pelmera.mapharmacie.internal.BaseMenuSectionActivity;

public class NotificationListActivity extends BaseMenuSectionActivity
{
    public static Intent intent(Context context)
    {
        return new Intent(context, NotificationListActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Skipped when restoring saved state, so the fragment is loaded on first creation only.
        if (savedInstanceState == null)
        {
            loadFragment(NotificationListFragment.newInstance());
        }
    }

    @Override
    protected void configureActionBar(ActionBar actionBar)
    {
        super.configureActionBar(actionBar);

        actionBar.setTitle(R.string.section_notifications_title);
    }

    @Override
    protected MenuSection getMenuSection()
    {
        return MenuSection.NOTIFICATIONS;
    }
}
