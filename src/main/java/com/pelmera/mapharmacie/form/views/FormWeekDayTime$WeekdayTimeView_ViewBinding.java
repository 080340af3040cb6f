/*
 * Fills the daySpinner and timePicker fields of a WeekdayTimeView by looking up their view ids,
 * and sets them back to null on unbind.
 */
package com.pelmera.mapharmacie.form.views;

import android.view.View;
import android.widget.Spinner;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class FormWeekDayTime$WeekdayTimeView_ViewBinding implements Unbinder {
  private FormWeekDayTime.WeekdayTimeView target;

  public FormWeekDayTime$WeekdayTimeView_ViewBinding(FormWeekDayTime.WeekdayTimeView target) {
    // With no separate source, the lookups search the target's own view tree.
    this(target, target);
  }

  public FormWeekDayTime$WeekdayTimeView_ViewBinding(FormWeekDayTime.WeekdayTimeView target, View source) {
    this.target = target;

    target.daySpinner = Utils.findRequiredViewAsType(source, R.id.weekday_time_day_spinner, "field 'daySpinner'", Spinner.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.weekday_time_picker, "field 'timePicker'", TimePicker.class);
  }

  @Override
  public void unbind() {
    FormWeekDayTime.WeekdayTimeView target = this.target;
    // Target is set to null on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.daySpinner = null;
    target.timePicker = null;
  }
}
