/*
 * Guest info page for the notifications section. It gives the parent activity the menu entry, the
 * action bar title, and the title, message and image that the parent passes on to the info
 * fragment.
 */
package com.pelmera.mapharmacie.guest;

import android.content.Context;
import android.content.Intent;

import com.pelmera.mapharmacie.Const;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.application_menu.MenuSection;

public class GuestNotificationInfoActivity extends GuestSectionInfoActivity {

    public static Intent newIntent(Context context) {
        return new Intent(context, GuestNotificationInfoActivity.class);
    }

    @Override
    protected MenuSection getMenuSection() {
        return MenuSection.NOTIFICATIONS;
    }

    @Override
    protected int getSectionTitle() {
        return R.string.section_notifications_title;
    }

    @Override
    protected int getInfoTitle() {
        return R.string.guest_notification_info_title;
    }

    @Override
    protected int getInfoMessage() {
        return R.string.guest_notification_info_message;
    }

    @Override
    protected int getInfoImage() {
        // Unlike the prescription page, the image id is read from the NOTIFICATION example type,
        // not named as a drawable here.
        return Const.ExampleType.NOTIFICATION.getResId();
    }
}
