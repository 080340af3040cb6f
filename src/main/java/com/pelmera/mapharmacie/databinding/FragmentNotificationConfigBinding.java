/*
 * Binds the fragment_notification_config layout, whose root is a ScrollView, into one object
 * carrying sixteen typed child references: three spinners, start and end dates, a time, a day of
 * month, a monthly date range, a message box, two LinearLayout containers with two FormLabel
 * views, a header and two loading buttons. Both inflate overloads inflate with attachment forced
 * off, optionally add the root to the parent, then call bind. bind resolves each ID in turn and
 * either returns a complete binding or throws naming the first ID it could not find. Nothing is
 * cached; each bind call runs all sixteen lookups again.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormDayOfMonth;
import com.pelmera.mapharmacie.form.views.FormLabel;
import com.pelmera.mapharmacie.form.views.FormMonthlyDateRange;
import com.pelmera.mapharmacie.form.views.FormSpinner;
import com.pelmera.mapharmacie.form.views.FormTime;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class FragmentNotificationConfigBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * FormLabel is the type of both add-time entries; the daily and weekly ones differ only by ID,
   * so the compiler cannot tell them apart.
   */
  @NonNull
  public final FormLabel notificationConfigDailyAddTime;

  /**
   * Typed as a plain LinearLayout, so only ViewGroup and LinearLayout operations such as addView
   * and removeAllViews are available without a cast; the weekly container has the same type.
   */
  @NonNull
  public final LinearLayout notificationConfigDailyTimes;

  /**
   * The delete and submit buttons share the LoadingButton type, so swapping them compiles without
   * error.
   */
  @NonNull
  public final LoadingButton notificationConfigDeleteBtn;

  /**
   * Start and end dates are both FormDate; pick them by field name, as the type does not separate
   * them.
   */
  @NonNull
  public final FormDate notificationConfigEndDate;

  /**
   * One of three FormSpinner fields, with notificationConfigMonthlyFrequency and
   * notificationConfigMonthlyType; the type alone does not say which spinner is which.
   */
  @NonNull
  public final FormSpinner notificationConfigFrequency;

  /**
   * The message input is a plain EditText, unlike the Form* input types used for most other
   * fields.
   */
  @NonNull
  public final EditText notificationConfigMessage;

  @NonNull
  public final FormMonthlyDateRange notificationConfigMonthlyDates;

  @NonNull
  public final FormDayOfMonth notificationConfigMonthlyDay;

  @NonNull
  public final FormSpinner notificationConfigMonthlyFrequency;

  @NonNull
  public final FormTime notificationConfigMonthlyTime;

  @NonNull
  public final FormSpinner notificationConfigMonthlyType;

  @NonNull
  public final FormDate notificationConfigStartDate;

  @NonNull
  public final LoadingButton notificationConfigSubmitBtn;

  @NonNull
  public final SectionHeader notificationConfigTitle;

  @NonNull
  public final FormLabel notificationConfigWeeklyAddTime;

  @NonNull
  public final LinearLayout notificationConfigWeeklyTimes;

  /**
   * Parameters follow the same order as the fields and lookups; positions that share a type (three
   * FormSpinner, two FormDate, two LoadingButton, two FormLabel, two LinearLayout) could be
   * swapped without a compile error.
   */
  private FragmentNotificationConfigBinding(@NonNull ScrollView rootView,
      @NonNull FormLabel notificationConfigDailyAddTime,
      @NonNull LinearLayout notificationConfigDailyTimes,
      @NonNull LoadingButton notificationConfigDeleteBtn,
      @NonNull FormDate notificationConfigEndDate, @NonNull FormSpinner notificationConfigFrequency,
      @NonNull EditText notificationConfigMessage,
      @NonNull FormMonthlyDateRange notificationConfigMonthlyDates,
      @NonNull FormDayOfMonth notificationConfigMonthlyDay,
      @NonNull FormSpinner notificationConfigMonthlyFrequency,
      @NonNull FormTime notificationConfigMonthlyTime,
      @NonNull FormSpinner notificationConfigMonthlyType,
      @NonNull FormDate notificationConfigStartDate,
      @NonNull LoadingButton notificationConfigSubmitBtn,
      @NonNull SectionHeader notificationConfigTitle,
      @NonNull FormLabel notificationConfigWeeklyAddTime,
      @NonNull LinearLayout notificationConfigWeeklyTimes) {
    this.rootView = rootView;
    this.notificationConfigDailyAddTime = notificationConfigDailyAddTime;
    this.notificationConfigDailyTimes = notificationConfigDailyTimes;
    this.notificationConfigDeleteBtn = notificationConfigDeleteBtn;
    this.notificationConfigEndDate = notificationConfigEndDate;
    this.notificationConfigFrequency = notificationConfigFrequency;
    this.notificationConfigMessage = notificationConfigMessage;
    this.notificationConfigMonthlyDates = notificationConfigMonthlyDates;
    this.notificationConfigMonthlyDay = notificationConfigMonthlyDay;
    this.notificationConfigMonthlyFrequency = notificationConfigMonthlyFrequency;
    this.notificationConfigMonthlyTime = notificationConfigMonthlyTime;
    this.notificationConfigMonthlyType = notificationConfigMonthlyType;
    this.notificationConfigStartDate = notificationConfigStartDate;
    this.notificationConfigSubmitBtn = notificationConfigSubmitBtn;
    this.notificationConfigTitle = notificationConfigTitle;
    this.notificationConfigWeeklyAddTime = notificationConfigWeeklyAddTime;
    this.notificationConfigWeeklyTimes = notificationConfigWeeklyTimes;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotificationConfigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotificationConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the root below keeps the value handed to bind equal to the
    // ScrollView root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_notification_config, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotificationConfigBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labeled block can name the
    // missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of ID name, so when several views are absent the
      // exception names the alphabetically first one, not the one highest on screen.
      id = R.id.notification_config_daily_add_time;
      FormLabel notificationConfigDailyAddTime = rootView.findViewById(id);
      if (notificationConfigDailyAddTime == null) {
        break missingId;
      }

      id = R.id.notification_config_daily_times;
      LinearLayout notificationConfigDailyTimes = rootView.findViewById(id);
      if (notificationConfigDailyTimes == null) {
        break missingId;
      }

      id = R.id.notification_config_delete_btn;
      LoadingButton notificationConfigDeleteBtn = rootView.findViewById(id);
      if (notificationConfigDeleteBtn == null) {
        break missingId;
      }

      id = R.id.notification_config_end_date;
      FormDate notificationConfigEndDate = rootView.findViewById(id);
      if (notificationConfigEndDate == null) {
        break missingId;
      }

      id = R.id.notification_config_frequency;
      FormSpinner notificationConfigFrequency = rootView.findViewById(id);
      if (notificationConfigFrequency == null) {
        break missingId;
      }

      id = R.id.notification_config_message;
      EditText notificationConfigMessage = rootView.findViewById(id);
      if (notificationConfigMessage == null) {
        break missingId;
      }

      id = R.id.notification_config_monthly_dates;
      FormMonthlyDateRange notificationConfigMonthlyDates = rootView.findViewById(id);
      if (notificationConfigMonthlyDates == null) {
        break missingId;
      }

      id = R.id.notification_config_monthly_day;
      FormDayOfMonth notificationConfigMonthlyDay = rootView.findViewById(id);
      if (notificationConfigMonthlyDay == null) {
        break missingId;
      }

      id = R.id.notification_config_monthly_frequency;
      FormSpinner notificationConfigMonthlyFrequency = rootView.findViewById(id);
      if (notificationConfigMonthlyFrequency == null) {
        break missingId;
      }

      id = R.id.notification_config_monthly_time;
      FormTime notificationConfigMonthlyTime = rootView.findViewById(id);
      if (notificationConfigMonthlyTime == null) {
        break missingId;
      }

      id = R.id.notification_config_monthly_type;
      FormSpinner notificationConfigMonthlyType = rootView.findViewById(id);
      if (notificationConfigMonthlyType == null) {
        break missingId;
      }

      id = R.id.notification_config_start_date;
      FormDate notificationConfigStartDate = rootView.findViewById(id);
      if (notificationConfigStartDate == null) {
        break missingId;
      }

      id = R.id.notification_config_submit_btn;
      LoadingButton notificationConfigSubmitBtn = rootView.findViewById(id);
      if (notificationConfigSubmitBtn == null) {
        break missingId;
      }

      id = R.id.notification_config_title;
      SectionHeader notificationConfigTitle = rootView.findViewById(id);
      if (notificationConfigTitle == null) {
        break missingId;
      }

      id = R.id.notification_config_weekly_add_time;
      FormLabel notificationConfigWeeklyAddTime = rootView.findViewById(id);
      if (notificationConfigWeeklyAddTime == null) {
        break missingId;
      }

      id = R.id.notification_config_weekly_times;
      LinearLayout notificationConfigWeeklyTimes = rootView.findViewById(id);
      if (notificationConfigWeeklyTimes == null) {
        break missingId;
      }

      // Requires the layout root to be a ScrollView; any other root type throws ClassCastException
      // here even though every lookup succeeded.
      return new FragmentNotificationConfigBinding((ScrollView) rootView,
          notificationConfigDailyAddTime, notificationConfigDailyTimes, notificationConfigDeleteBtn,
          notificationConfigEndDate, notificationConfigFrequency, notificationConfigMessage,
          notificationConfigMonthlyDates, notificationConfigMonthlyDay,
          notificationConfigMonthlyFrequency, notificationConfigMonthlyTime,
          notificationConfigMonthlyType, notificationConfigStartDate, notificationConfigSubmitBtn,
          notificationConfigTitle, notificationConfigWeeklyAddTime, notificationConfigWeeklyTimes);
    }
    // Reached only through a break, with id set to the first ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
