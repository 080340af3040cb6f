/*
 * Connects NotificationConfigFragment's fields to the views of its inflated layout and routes the
 * submit and delete buttons' clicks to the fragment. The constructor looks up each view by id in
 * source and throws an exception naming the field when a view is absent or of the wrong type. It
 * then groups views into the daily, weekly and monthly lists the fragment keeps for each schedule
 * type. unbind reverses all of this and may run only once per binding.
 */
package com.pelmera.mapharmacie.notifications.config;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormDayOfMonth;
import com.pelmera.mapharmacie.form.views.FormLabel;
import com.pelmera.mapharmacie.form.views.FormMonthlyDateRange;
import com.pelmera.mapharmacie.form.views.FormSpinner;
import com.pelmera.mapharmacie.form.views.FormTime;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.view.LoadingButton;

public class NotificationConfigFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private NotificationConfigFragment target;

  /**
   * Submit button view, kept so unbind can detach its click listener.
   */
  private View view2131624115;

  /**
   * Delete button view, kept for the same reason.
   */
  private View view2131624116;

  public NotificationConfigFragment_ViewBinding(final NotificationConfigFragment target,
      View source) {
    this.target = target;

    View view;
    target.titleHeader = Utils.findRequiredViewAsType(source, R.id.notification_config_title, "field 'titleHeader'", SectionHeader.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.notification_config_message, "field 'message'", EditText.class);
    target.startDate = Utils.findRequiredViewAsType(source, R.id.notification_config_start_date, "field 'startDate'", FormDate.class);
    target.endDate = Utils.findRequiredViewAsType(source, R.id.notification_config_end_date, "field 'endDate'", FormDate.class);
    target.frequency = Utils.findRequiredViewAsType(source, R.id.notification_config_frequency, "field 'frequency'", FormSpinner.class);
    target.addDailyTime = Utils.findRequiredViewAsType(source, R.id.notification_config_daily_add_time, "field 'addDailyTime'", FormLabel.class);
    target.dailyTimes = Utils.findRequiredViewAsType(source, R.id.notification_config_daily_times, "field 'dailyTimes'", LinearLayout.class);
    target.addWeeklyTime = Utils.findRequiredViewAsType(source, R.id.notification_config_weekly_add_time, "field 'addWeeklyTime'", FormLabel.class);
    target.weeklyTimes = Utils.findRequiredViewAsType(source, R.id.notification_config_weekly_times, "field 'weeklyTimes'", LinearLayout.class);
    target.monthlyType = Utils.findRequiredViewAsType(source, R.id.notification_config_monthly_type, "field 'monthlyType'", FormSpinner.class);
    target.monthlyDates = Utils.findRequiredViewAsType(source, R.id.notification_config_monthly_dates, "field 'monthlyDates'", FormMonthlyDateRange.class);
    target.monthlyDay = Utils.findRequiredViewAsType(source, R.id.notification_config_monthly_day, "field 'monthlyDay'", FormDayOfMonth.class);
    target.monthlyFrequency = Utils.findRequiredViewAsType(source, R.id.notification_config_monthly_frequency, "field 'monthlyFrequency'", FormSpinner.class);
    target.monthlyTime = Utils.findRequiredViewAsType(source, R.id.notification_config_monthly_time, "field 'monthlyTime'", FormTime.class);
    // Looked up as a plain View first so the same reference can serve both the typed field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.notification_config_submit_btn, "field 'submitBtn' and method 'onSubmitClicked'");
    target.submitBtn = Utils.castView(view, R.id.notification_config_submit_btn, "field 'submitBtn'", LoadingButton.class);
    view2131624115 = view;
    // The debouncing listener ignores further clicks until the main thread has handled the first,
    // so a quick double tap calls onSubmitClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.notification_config_delete_btn, "field 'deleteBtn' and method 'onDeleteClicked'");
    target.deleteBtn = Utils.castView(view, R.id.notification_config_delete_btn, "field 'deleteBtn'", LoadingButton.class);
    view2131624116 = view;
    // Same debouncing as the submit button; clicks call onDeleteClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onDeleteClicked();
      }
    });
    // These views were already bound above; every lookup here is required, so each list holds all
    // its views in the order given, here the time rows container followed by its add-time label.
    target.dailyFields = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.notification_config_daily_times, "field 'dailyFields'"), 
        Utils.findRequiredView(source, R.id.notification_config_daily_add_time, "field 'dailyFields'"));
    target.weeklyFields = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.notification_config_weekly_times, "field 'weeklyFields'"), 
        Utils.findRequiredView(source, R.id.notification_config_weekly_add_time, "field 'weeklyFields'"));
    // Five views in order: type, frequency, day, date range and time.
    target.monthlyFields = Utils.listFilteringNull(
        Utils.findRequiredView(source, R.id.notification_config_monthly_type, "field 'monthlyFields'"), 
        Utils.findRequiredView(source, R.id.notification_config_monthly_frequency, "field 'monthlyFields'"), 
        Utils.findRequiredView(source, R.id.notification_config_monthly_day, "field 'monthlyFields'"), 
        Utils.findRequiredView(source, R.id.notification_config_monthly_dates, "field 'monthlyFields'"), 
        Utils.findRequiredView(source, R.id.notification_config_monthly_time, "field 'monthlyFields'"));
  }

  @Override
  public void unbind() {
    NotificationConfigFragment target = this.target;
    // A second call throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops every reference the fragment holds to this layout's views.
    target.titleHeader = null;
    target.message = null;
    target.startDate = null;
    target.endDate = null;
    target.frequency = null;
    target.addDailyTime = null;
    target.dailyTimes = null;
    target.addWeeklyTime = null;
    target.weeklyTimes = null;
    target.monthlyType = null;
    target.monthlyDates = null;
    target.monthlyDay = null;
    target.monthlyFrequency = null;
    target.monthlyTime = null;
    target.submitBtn = null;
    target.deleteBtn = null;
    target.dailyFields = null;
    target.weeklyFields = null;
    target.monthlyFields = null;

    // The anonymous listeners reference the fragment, so they are removed from the held button
    // views before those references are dropped.
    view2131624115.setOnClickListener(null);
    view2131624115 = null;
    view2131624116.setOnClickListener(null);
    view2131624116 = null;
  }
}
