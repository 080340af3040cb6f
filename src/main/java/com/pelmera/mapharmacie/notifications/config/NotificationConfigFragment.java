/*
 * Form screen that creates a new dosage reminder or edits the one held by the host
 * NotificationConfigActivity. onViewCreated fills the spinners, wires the listeners and, on first
 * creation only, copies an existing reminder into the widgets through restoreFields. The frequency
 * and monthly-type spinners drive which field groups are visible, through updateFrequency and
 * updateMonthlyType. Daily and weekly time rows are added on demand and removed by a swipe. On
 * submit, validate checks the fields and createDosageReminder builds the entity, which
 * NotificationService saves; delete goes through the same service. Both operations finish the
 * activity on success and otherwise show the first error.
 */
package com.pelmera.mapharmacie.notifications.config;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;
import butterknife.Setter;
import butterknife.ViewCollections;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.core.DayOfWeeks;
import com.pelmera.mapharmacie.core.analytics.Analytics;
import com.pelmera.mapharmacie.core.notifications.NotificationService;
import com.pelmera.mapharmacie.core.notifications.entity.MonthlyByDailyRuleSet;
import com.pelmera.mapharmacie.core.notifications.entity.MonthlyByDaysRuleSet;
import com.pelmera.mapharmacie.core.notifications.entity.NotificationTime;
import com.pelmera.mapharmacie.core.notifications.entity.ScheduleDaily;
import com.pelmera.mapharmacie.core.notifications.entity.ScheduleMonthly;
import com.pelmera.mapharmacie.core.notifications.entity.ScheduleWeekly;
import com.pelmera.mapharmacie.core.notifications.entity.WeekOfDayTime;
import com.pelmera.mapharmacie.core.notifications.entity.notification.DosageReminder;
import com.pelmera.mapharmacie.form.views.FormDate;
import com.pelmera.mapharmacie.form.views.FormDayOfMonth;
import com.pelmera.mapharmacie.form.views.FormEditText;
import com.pelmera.mapharmacie.form.views.FormLabel;
import com.pelmera.mapharmacie.form.views.FormMonthlyDateRange;
import com.pelmera.mapharmacie.form.views.FormSpinner;
import com.pelmera.mapharmacie.form.views.FormTime;
import com.pelmera.mapharmacie.form.views.FormWeekDayTime;
import com.pelmera.mapharmacie.internal.BaseFragment;
import com.pelmera.mapharmacie.internal.touch.SwipeDismissTouchListener;
import com.pelmera.mapharmacie.settings.views.SectionHeader;
import com.pelmera.mapharmacie.utils.AlertUtils;
import com.pelmera.mapharmacie.utils.PPSErrorCodeMapper;
import com.pelmera.mapharmacie.utils.Utils;
import com.google.common.base.Function;
import com.google.common.collect.ContiguousSet;
import com.google.common.collect.DiscreteDomain;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.Range;
import com.dralanor.coffeeshop.view.LoadingButton;
import com.dralanor.scratch.core.event.SCRATCHObservable;
import com.dralanor.scratch.core.event.SCRATCHStateData;
import com.dralanor.scratch.core.operation.SCRATCHNoContent;
import com.dralanor.scratch.core.operation.UiThreadDispatchQueue;
import com.dralanor.scratch.old.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class NotificationConfigFragment extends BaseFragment implements SwipeDismissTouchListener.DismissCallbacks {

    /**
     * The index order matches the FREQUENCY_TYPE_* constants (0 daily, 1 weekly, 2 monthly), so a
     * spinner position is used directly as a frequency type.
     */
    private static final int[] FREQUENCIES = {R.string.notification_frequency_daily,
            R.string.notification_frequency_weekly, R.string.notification_frequency_montly};

    /**
     * The index order matches MONTHLY_TYPE_PRECISE_DATE (0) and MONTHLY_TYPE_WEEK_DAY (1).
     */
    private static final int[] MONTHLY_TYPES = {R.string.notification_monthly_type_precise_dates,
            R.string.notification_monthly_type_week_day};

    /**
     * Applied to every view of a bound list by ViewCollections.set; the Integer is a View
     * visibility constant such as View.GONE.
     */
    private static final Setter<View, Integer> VISIBILITY = new Setter<View, Integer>() {
        @Override
        public void set(View view, Integer visibile, int index) {
            view.setVisibility(visibile);
        }
    };

    /**
     * -1 stands for "no choice". Passing it to updateFrequency hides all three field groups, and
     * validate reports it as a missing frequency.
     */
    private static final int FREQUENCY_TYPE_NOT_SET = -1;
    private static final int FREQUENCY_TYPE_DAILY = 0;
    private static final int FREQUENCY_TYPE_WEEKLY = 1;
    private static final int FREQUENCY_TYPE_MONTHLY = 2;

    private static final int MONTHLY_TYPE_NOT_SET = -1;
    private static final int MONTHLY_TYPE_PRECISE_DATE = 0;
    private static final int MONTHLY_TYPE_WEEK_DAY = 1;

    /**
     * Set by NotificationConfigFragment$$InjectAdapter.injectMembers. onViewCreated reads it
     * straight away, so injection must happen before the view is created.
     */
    @Inject NotificationService notificationService;

    @BindView(R.id.notification_config_title) SectionHeader titleHeader;
    @BindView(R.id.notification_config_message) EditText message;
    @BindView(R.id.notification_config_start_date) FormDate startDate;
    @BindView(R.id.notification_config_end_date) FormDate endDate;
    @BindView(R.id.notification_config_frequency) FormSpinner frequency;
    /**
     * Groups the daily row container with its "add" label, so updateFrequency shows or hides both
     * together.
     */
    @BindViews({R.id.notification_config_daily_times, R.id.notification_config_daily_add_time})
    List<View> dailyFields;
    @BindView(R.id.notification_config_daily_times) LinearLayout dailyTimes;
    @BindView(R.id.notification_config_daily_add_time) FormLabel addDailyTime;
    @BindViews({R.id.notification_config_weekly_times, R.id.notification_config_weekly_add_time})
    List<View> weeklyFields;
    @BindView(R.id.notification_config_weekly_times) LinearLayout weeklyTimes;
    @BindView(R.id.notification_config_weekly_add_time) FormLabel addWeeklyTime;
    /**
     * All five monthly views are toggled as one group by updateFrequency. updateMonthlyType then
     * narrows the visibility of four of them to the chosen monthly type.
     */
    @BindViews({R.id.notification_config_monthly_type, R.id.notification_config_monthly_frequency, R.id.notification_config_monthly_day, R.id.notification_config_monthly_dates, R.id.notification_config_monthly_time})
    List<View> monthlyFields;
    @BindView(R.id.notification_config_monthly_type) FormSpinner monthlyType;
    @BindView(R.id.notification_config_monthly_frequency) FormSpinner monthlyFrequency;
    @BindView(R.id.notification_config_monthly_day) FormDayOfMonth monthlyDay;
    @BindView(R.id.notification_config_monthly_dates) FormMonthlyDateRange monthlyDates;
    @BindView(R.id.notification_config_monthly_time) FormTime monthlyTime;
    @BindView(R.id.notification_config_submit_btn) LoadingButton submitBtn;
    @BindView(R.id.notification_config_delete_btn) LoadingButton deleteBtn;

    /**
     * The reminder being edited, or null when creating one. isEdit mirrors whether it is non-null
     * and decides whether the id is copied, whether the delete button shows, and whether analytics
     * is recorded.
     */
    private DosageReminder dosageReminder;
    private boolean isEdit;

    public static NotificationConfigFragment newInstance() {
        return new NotificationConfigFragment();
    }

    public NotificationConfigFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_notification_config, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The header, hint and default message text come from the service. For an edit,
        // restoreFields later overwrites the message with the stored one.
        titleHeader.setTitle(notificationService.getAddReminderMessageHeaderTitle());

        message.setHint(notificationService.getAddReminderMessagePlaceholder());
        message.setText(notificationService.getAddReminderMessageHeaderDetail());
        // Moves the cursor to the end of the prefilled text.
        message.setSelection(message.getText().length());

        // Goes through getDosageReminder, which casts the host activity, so this fragment must be
        // hosted by NotificationConfigActivity.
        this.dosageReminder = getDosageReminder();
        isEdit = this.dosageReminder != null;
        deleteBtn.setVisibility(isEdit ? View.VISIBLE : View.GONE);

        frequency.setChoices(Utils.transformString(getActivity(), FREQUENCIES));

        monthlyType.setChoices(Utils.transformString(getActivity(), MONTHLY_TYPES));

        // Builds 12 pluralized labels for 1 to 12 months. Spinner position p means "every p+1
        // months": createDosageReminder adds 1 and restoreFields subtracts 1, so periodicity 3
        // maps to position 2.
        monthlyFrequency.setChoices(FluentIterable.from(ContiguousSet.create(Range.closed(1,12), DiscreteDomain.integers())).transform(new Function<Integer, String>() {
            @Override
            public String apply(Integer month) {
                return getResources().getQuantityString(R.plurals.month, month, month);
            }
        }).toList());

        // User changes on either spinner re-run the visibility rules, so only the groups that
        // match the current selection stay visible.
        frequency.setOnSelectedItemChangedListener(new FormSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String value) {
                updateFrequency(position);
            }
        });

        monthlyType.setOnSelectedItemChangedListener(new FormSpinner.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int position, String value) {
                updateMonthlyType(position);
            }
        });

        addDailyTime.setValueOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addDailyTime();
            }
        });

        addWeeklyTime.setValueOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addWeeklyTime();
            }
        });

        // Runs only on first creation: hides every frequency group and defaults the start date to
        // now. When the fragment is recreated these defaults are not applied again.
        if (savedInstanceState == null) {
            updateFrequency(FREQUENCY_TYPE_NOT_SET);
            updateMonthlyType(MONTHLY_TYPE_NOT_SET);

            startDate.setDate(new Date());
        }

        // The stored reminder is copied into the form only on first creation, after the defaults
        // above, so its values replace them.
        if (savedInstanceState == null && this.dosageReminder != null) {
            restoreFields(this.dosageReminder);
        }
    }

    /**
     * Maps a stored reminder back onto the widgets. Schedules are checked in the order daily,
     * weekly, monthly, so the first non-null schedule decides the frequency; if none is set, the
     * frequency stays -1 and no rows are restored.
     */
    private void restoreFields(DosageReminder dosageReminder) {
        message.setText(dosageReminder.getMessage());
        startDate.setDate(dosageReminder.getStartDateTime());
        endDate.setDate(dosageReminder.getEndDateTime());

        int frequencyType = FREQUENCY_TYPE_NOT_SET;
        if (dosageReminder.getScheduleDaily() != null) {
            frequencyType = FREQUENCY_TYPE_DAILY;
        } else if (dosageReminder.getScheduleWeekly() != null) {
            frequencyType = FREQUENCY_TYPE_WEEKLY;
        } else if (dosageReminder.getScheduleMonthly() != null) {
            frequencyType = FREQUENCY_TYPE_MONTHLY;
        }
        frequency.setSelectedItemPosition(frequencyType);
        // Called directly as well, so the field visibility matches the position just selected.
        updateFrequency(frequencyType);

        switch(frequencyType) {
            case FREQUENCY_TYPE_DAILY: {
                // Adds one filled time row per stored daily time; rows are appended in list order.
                for (NotificationTime notificationTime : dosageReminder.getScheduleDaily().getTimes()) {
                    addDailyTime(notificationTime);
                }
                break;
            }

            case FREQUENCY_TYPE_WEEKLY: {
                for (WeekOfDayTime weekOfDayTime : dosageReminder.getScheduleWeekly().getDayTimes()) {
                    addWeeklyTime(weekOfDayTime);
                }
                break;
            }

            case FREQUENCY_TYPE_MONTHLY: {
                ScheduleMonthly schedule = dosageReminder.getScheduleMonthly();

                // A days rule set takes precedence over a daily rule set when both are present; if
                // neither is set, the type stays -1 and only the time and periodicity below are
                // restored.
                int monthlyType = MONTHLY_TYPE_NOT_SET;
                if (schedule.getDaysRuleSet() != null) {
                    monthlyType = MONTHLY_TYPE_PRECISE_DATE;
                } else if (schedule.getDailyRuleSet() != null) {
                    monthlyType = MONTHLY_TYPE_WEEK_DAY;
                }
                this.monthlyType.setSelectedItemPosition(monthlyType);
                updateMonthlyType(monthlyType);

                // The monthly time is left unset when the schedule has none, which makes validate
                // fail until the user picks one.
                if (schedule.getTime() != null) {
                    this.monthlyTime.setTime(schedule.getTime().getHour(), schedule.getTime().getMinute());
                }

                // Periodicity 1 selects position 0 ("1 month"); this is the inverse of the +1 in
                // createDosageReminder.
                this.monthlyFrequency.setSelectedItemPosition(schedule.getPeriodicity() - 1);

                switch (monthlyType) {
                    case MONTHLY_TYPE_PRECISE_DATE:
                        MonthlyByDaysRuleSet byDays = schedule.getDaysRuleSet();

                        this.monthlyDates.setDateRange(byDays.getBeginDay(), byDays.getEndDay());
                        break;

                    case MONTHLY_TYPE_WEEK_DAY:
                        MonthlyByDailyRuleSet byDay = schedule.getDailyRuleSet();

                        // The +1 turns the stored DayOfWeeks index into the 1-based value the
                        // widget takes; createDosageReminder subtracts 1 again, so index 0
                        // round-trips through widget value 1.
                        this.monthlyDay.setTime(byDay.getSequence(), byDay.getDayOfWeek().getFirstDay() + 1); // first day of week is Sunday in java
                        break;
                }
            }
        }
    }

    /**
     * Shows only the group whose constant equals position, so -1 hides all three. Because the
     * monthly subviews depend on both spinners, the monthly-type rules are applied again
     * afterwards.
     */
    private void updateFrequency(int position) {
        ViewCollections.set(dailyFields, VISIBILITY, position == FREQUENCY_TYPE_DAILY ? View.VISIBLE : View.GONE);
        ViewCollections.set(weeklyFields, VISIBILITY, position == FREQUENCY_TYPE_WEEKLY ? View.VISIBLE : View.GONE);
        ViewCollections.set(monthlyFields, VISIBILITY, position == FREQUENCY_TYPE_MONTHLY ? View.VISIBLE : View.GONE);

        // updateMonthlyType reads the frequency spinner, not this position, so the spinner
        // selection must already equal position for the monthly subviews to come out right.
        updateMonthlyType(monthlyType.getSelectedItemPosition());
    }

    /**
     * Each of the four monthly subviews is shown only when the frequency spinner is on monthly.
     * The date range is for precise dates, the day picker for week day, and the month count and
     * time for either type. Example: monthly with week day shows the day, month count and time,
     * and hides the date range.
     */
    private void updateMonthlyType(int position) {
        int frequencyPosition = frequency.getSelectedItemPosition();

        monthlyDates.setVisibility(position == MONTHLY_TYPE_PRECISE_DATE && frequencyPosition == FREQUENCY_TYPE_MONTHLY ? View.VISIBLE : View.GONE);
        monthlyDay.setVisibility(position == MONTHLY_TYPE_WEEK_DAY && frequencyPosition == FREQUENCY_TYPE_MONTHLY ? View.VISIBLE : View.GONE);
        monthlyFrequency.setVisibility(position != MONTHLY_TYPE_NOT_SET && frequencyPosition == FREQUENCY_TYPE_MONTHLY ? View.VISIBLE : View.GONE);
        monthlyTime.setVisibility(position != MONTHLY_TYPE_NOT_SET && frequencyPosition == FREQUENCY_TYPE_MONTHLY ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds an empty row for the user to fill in; validate and createDosageReminder ignore rows
     * left unset.
     */
    private void addDailyTime() {
        addDailyTime(null);
    }

    /**
     * The row is configured and attached before a stored time is applied; with null it stays
     * empty.
     */
    private void addDailyTime(NotificationTime notificationTime) {
        FormTime field = new FormTime(getActivity());

        configureAndAddTimeElement(field, dailyTimes, R.string.notification_hour, R.string.notification_hour_placeholder);

        if (notificationTime != null) {
            field.setTime(notificationTime.getHour(), notificationTime.getMinute());
        }
    }

    private void addWeeklyTime() {
        addWeeklyTime(null);
    }

    private void addWeeklyTime(WeekOfDayTime weekOfDayTime) {
        FormWeekDayTime field = new FormWeekDayTime(getActivity());

        configureAndAddTimeElement(field, weeklyTimes, R.string.notification_day_hour, R.string.notification_day_hour_placeholder);

        // A stored entry without a time adds an empty row rather than a partly filled one.
        if (weekOfDayTime != null && weekOfDayTime.getTime() != null) {
            // The +1 converts the DayOfWeeks index to the widget's 1-based day, mirroring the -1
            // in createDosageReminder.
            field.setTime(weekOfDayTime.getDayOfWeek().getFirstDay() + 1, weekOfDayTime.getTime().getHour(), weekOfDayTime.getTime().getMinute()); // first day of week is Sunday in java
        }
    }

    /**
     * Gives daily and weekly rows the same label, green hint, alarm icon and full-width layout.
     * The swipe listener reports back to this fragment, so swiping a row removes it through
     * onDismiss.
     */
    private void configureAndAddTimeElement(FormEditText element, ViewGroup container, int labelStringResId, int hintStringResId) {
        element.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        element.setLabel(getString(labelStringResId));
        element.setHintTextColor(getResources().getColor(R.color.text_color_green));
        element.setHint(getString(hintStringResId));
        element.setOnTouchListener(new SwipeDismissTouchListener(element, null, this));
        element.setLabelCompoundDrawableWithIntrinsicBounds(R.drawable.icn_alarm_icon, 0, 0, 0);
        // Converts 8 density-independent pixels to pixels for the gap between the icon and the
        // label.
        element.setLabelCompoundDrawablePadding(Utils.getDensityPixels(getResources(), 8));

        // Appended last, so rows keep their order of addition; validate and createDosageReminder
        // read them in that order.
        container.addView(element);
    }

    @Override
    public boolean canDismiss(Object token) {
        // Every time row can be swiped away, including the last one; an empty list is then caught
        // by validate.
        return true;
    }

    @Override
    public void onDismiss(View view, Object token) {
        // The parent is checked for null so a row that is already detached is not removed a second
        // time.
        ViewGroup container = (ViewGroup)view.getParent();

        if (container != null) {
            container.removeView(view);
        }
    }

    /**
     * Builds the entity from the current fields, shows loading, and saves it once through the
     * service. The callback runs on the UI dispatch queue, and its token is added to
     * resumeAndPauseSubscriptionManager along with the fragment's other subscriptions.
     */
    private void submitDosageReminder() {
        DosageReminder dosageReminder = createDosageReminder();

        submitBtn.setLoading(true);
        SCRATCHObservable.Token token = notificationService.setDosageReminder(dosageReminder).subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token subscriptionToken, SCRATCHStateData<SCRATCHNoContent> result) {
                // If the fragment is no longer attached, the callback returns without touching the
                // views, and the button keeps its loading state.
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }

                submitBtn.setLoading(false);

                if (result.isSuccess()) {
                    activity.finish();
                } else {
                    // Only the first error is shown. Unmapped codes fall back to
                    // notification_set_error.
                    int errorCode = result.getErrors().get(0).getCode();
                    AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCodeWithDefault(activity, errorCode, R.string.notification_set_error));
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);

        // Only new reminders are recorded. The call happens right after subscribing, so it is
        // recorded whether or not the save later succeeds.
        if (!isEdit) {
            Analytics.get().recordAddingDoseReminder(Analytics.DoseReminderFrequency.from(dosageReminder));
        }
    }

    /**
     * Deletes by the id of the edited reminder. It is reached only from the delete button, which
     * is visible only when isEdit, so this.dosageReminder is non-null here.
     */
    private void deleteDosageReminder() {
        deleteBtn.setLoading(true);
        SCRATCHObservable.Token token = notificationService.deleteDosageReminder(this.dosageReminder.getId()).subscribeOnce(new SCRATCHObservable.Callback<SCRATCHStateData<SCRATCHNoContent>>() {
            @Override
            public void onEvent(SCRATCHObservable.Token subscriptionToken, SCRATCHStateData<SCRATCHNoContent> resource) {
                Activity activity = getActivity();
                if (activity == null) {
                    return;
                }

                deleteBtn.setLoading(false);

                if (resource.isSuccess()) {
                    activity.finish();
                } else {
                    // As in submitDosageReminder, only the first error is shown, and unmapped
                    // codes fall back to notification_delete_error.
                    int errorCode = resource.getErrors().get(0).getCode();
                    AlertUtils.displayError(getContext(), PPSErrorCodeMapper.getStringForErrorCodeWithDefault(activity, errorCode, R.string.notification_delete_error));
                }
            }
        }, UiThreadDispatchQueue.getSharedInstance());
        resumeAndPauseSubscriptionManager.add(token);
    }

    @OnClick(R.id.notification_config_submit_btn)
    void onSubmitClicked() {
        // Nothing is sent unless every check passes; validate has already shown the error.
        if (this.validate()) {
            submitDosageReminder();
        }
    }

    @OnClick(R.id.notification_config_delete_btn)
    void onDeleteClicked() {
        // Deletion needs confirmation: cancel just closes the dialog, and only the positive button
        // starts deleteDosageReminder.
        new AlertDialog.Builder(getActivity())
                .setMessage(R.string.notification_delete_message)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        deleteDosageReminder();
                    }
                })
                .show();
    }

    /**
     * Checks fields in a fixed order and keeps only the first failure; stringRes 0 means no error.
     * The order is message, start date, end date, frequency, then the frequency-specific fields.
     */
    private boolean validate() {
        int stringRes = 0;

        if (StringUtils.isNullOrEmpty(this.message.getText().toString())) {
            stringRes = R.string.notification_message_error;
        } else if (this.startDate.getDate() == null) {
            stringRes = R.string.notification_begin_date_error;
        } else if (this.endDate.getDate() != null && !this.endDate.getDate().after(this.startDate.getDate())) {
            stringRes = R.string.notification_end_date_earlier_error;
        } else {
            switch (frequency.getSelectedItemPosition()) {
                case FREQUENCY_TYPE_NOT_SET:
                    stringRes = R.string.notification_frequency_error;
                    break;

                case FREQUENCY_TYPE_DAILY: {
                    boolean oneTime = false;
                    // One set row is enough; empty rows are allowed. The cast relies on the
                    // container holding only FormTime rows added by addDailyTime.
                    for (int i = 0; i < dailyTimes.getChildCount(); i++) {
                        FormTime time = (FormTime)dailyTimes.getChildAt(i);
                        if (time.isSet()) {
                            oneTime = true;
                            break;
                        }
                    }
                    if (!oneTime) {
                        stringRes = R.string.notification_time_error;
                    }
                    break;
                }

                case FREQUENCY_TYPE_WEEKLY: {
                    boolean oneTime = false;
                    for (int i = 0; i < weeklyTimes.getChildCount(); i++) {
                        FormWeekDayTime time = (FormWeekDayTime)weeklyTimes.getChildAt(i);
                        if (time.isSet()) {
                            oneTime = true;
                            break;
                        }
                    }
                    if (!oneTime) {
                        stringRes = R.string.notification_time_error;
                    }
                    break;
                }

                case FREQUENCY_TYPE_MONTHLY:
                    switch (this.monthlyType.getSelectedItemPosition()) {
                        case MONTHLY_TYPE_NOT_SET:
                            stringRes = R.string.notification_monthly_type_error;
                            break;

                        case MONTHLY_TYPE_PRECISE_DATE:
                        case MONTHLY_TYPE_WEEK_DAY:
                            // For both monthly types the checks run in the order day rule, month
                            // count, then time, so a missing date range is reported before a
                            // missing time.
                            if (monthlyType.getSelectedItemPosition() == MONTHLY_TYPE_PRECISE_DATE && !monthlyDates.isDateRangeSet()) {
                                stringRes = R.string.notification_dates_error;
                            } else if (monthlyType.getSelectedItemPosition() == MONTHLY_TYPE_WEEK_DAY && !monthlyDay.isSet()) {
                                stringRes = R.string.notification_day_error;
                            } else if (monthlyFrequency.getSelectedItemPosition() == -1) {
                                stringRes = R.string.notification_frequency_month_error;
                            } else if (!this.monthlyTime.isSet()) {
                                stringRes = R.string.notification_time_error;
                            }
                            break;
                    }
            }
        }

        // Only one error dialog is shown per submit attempt.
        if (stringRes != 0) {
            AlertUtils.displayError(getContext(), stringRes);
        }

        return stringRes == 0;
    }

    /**
     * Builds a fresh entity from the widgets and assumes validate has passed. Only the schedule
     * matching the chosen frequency is set. When editing, the edited reminder's id is copied so
     * the result carries the same id.
     */
    private DosageReminder createDosageReminder() {
        DosageReminder dosageReminder = new DosageReminder();

        if (isEdit) {
            dosageReminder.setId(this.dosageReminder.getId());
        }

        dosageReminder.setStartDateTime(startDate.getDate());
        dosageReminder.setEndDateTime(endDate.getDate());
        dosageReminder.setMessage(message.getText().toString());

        switch (frequency.getSelectedItemPosition()) {
            case FREQUENCY_TYPE_DAILY: {
                ScheduleDaily schedule = new ScheduleDaily();
                // Daily reminders are always saved with periodicity 1; the form has no field for
                // it.
                schedule.setPeriodicity(1);

                List<NotificationTime> notificationTimes = new ArrayList<>();
                for (int i = 0; i < dailyTimes.getChildCount(); i++) {
                    FormTime time = (FormTime)dailyTimes.getChildAt(i);
                    // Unset rows are skipped, so the saved times list holds only the rows the user
                    // filled in.
                    if (time.isSet()) {
                        notificationTimes.add(toNotificationTime(time));
                    }
                }

                schedule.setTimes(notificationTimes);
                dosageReminder.setScheduleDaily(schedule);
                break;
            }

            case FREQUENCY_TYPE_WEEKLY: {
                ScheduleWeekly schedule = new ScheduleWeekly();

                List<WeekOfDayTime> dayTimes = new ArrayList<>();
                for (int i = 0; i < weeklyTimes.getChildCount(); i++) {
                    FormWeekDayTime time = (FormWeekDayTime)weeklyTimes.getChildAt(i);
                    if (time.isSet()) {
                        WeekOfDayTime dayTime = new WeekOfDayTime();
                        DayOfWeeks dayOfWeeks = new DayOfWeeks();
                        // The widget's 1-based day is stored as a 0-based DayOfWeeks index; widget
                        // value 1 becomes index 0.
                        dayOfWeeks.set(time.getDayOfWeek() - 1); // 1st day of week is Sunday in java
                        dayTime.setDayOfWeek(dayOfWeeks);

                        dayTime.setTime(toNotificationTime(time));
                        dayTimes.add(dayTime);
                    }
                }

                schedule.setDayTimes(dayTimes);
                dosageReminder.setScheduleWeekly(schedule);
                break;
            }

            case FREQUENCY_TYPE_MONTHLY: {
                ScheduleMonthly schedule = new ScheduleMonthly();
                schedule.setTime(toNotificationTime(this.monthlyTime));
                // Position 0 ("1 month") becomes periodicity 1; see the label list in
                // onViewCreated.
                schedule.setPeriodicity(this.monthlyFrequency.getSelectedItemPosition() + 1);

                switch (this.monthlyType.getSelectedItemPosition()) {
                    case MONTHLY_TYPE_PRECISE_DATE:
                        MonthlyByDaysRuleSet byDays = new MonthlyByDaysRuleSet();
                        byDays.setBeginDay(this.monthlyDates.getStartDayOfMonth());
                        byDays.setEndDay(this.monthlyDates.getEndDayOfMonth());
                        schedule.setDaysRuleSet(byDays);
                        break;

                    case MONTHLY_TYPE_WEEK_DAY:
                        MonthlyByDailyRuleSet byWeek = new MonthlyByDailyRuleSet();
                        byWeek.setSequence(this.monthlyDay.getMonthOccurrence());
                        DayOfWeeks dayOfWeeks = new DayOfWeeks();
                        // Same 1-based to 0-based day conversion as for weekly rows.
                        dayOfWeeks.set(this.monthlyDay.getDayOfWeek() - 1); // 1st day of week is Sunday in java
                        byWeek.setDayOfWeek(dayOfWeeks);
                        schedule.setDailyRuleSet(byWeek);
                        break;
                }

                dosageReminder.setScheduleMonthly(schedule);
                break;
            }
        }

        return dosageReminder;
    }

    /**
     * Copies the hour of day and minute into a new NotificationTime. The overload below does the
     * same for weekly rows.
     */
    private static NotificationTime toNotificationTime(FormTime time) {
        NotificationTime notificationTime = new NotificationTime();
        notificationTime.setMinute(time.getMinute());
        notificationTime.setHour(time.getHourOfDay());

        return notificationTime;
    }

    private static NotificationTime toNotificationTime(FormWeekDayTime time) {
        NotificationTime notificationTime = new NotificationTime();
        notificationTime.setMinute(time.getMinute());
        notificationTime.setHour(time.getHourOfDay());

        return notificationTime;
    }

    private NotificationConfigActivity getNotificationConfigActivity() {
        // Throws ClassCastException if the fragment is hosted by any other activity.
        return (NotificationConfigActivity)getActivity();
    }

    private DosageReminder getDosageReminder() {
        // Returns the reminder the host activity holds for editing; null starts a new reminder.
        return getNotificationConfigActivity().getDoseAlert();
    }
}
