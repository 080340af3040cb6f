/*
 * Binds the weekday-and-time dialog layout, whose root is a FormWeekDayTime.WeekdayTimeView
 * holding a day spinner and a time picker. The inflate overloads load R.layout.dialog_weekday_time
 * and delegate to bind. bind finds both children by ID and returns the holder only if both exist;
 * otherwise it throws NullPointerException with the missing ID's resource name.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormWeekDayTime;

public final class DialogWeekdayTimeBinding implements ViewBinding {
  @NonNull
  private final FormWeekDayTime.WeekdayTimeView rootView;

  @NonNull
  public final Spinner weekdayTimeDaySpinner;

  @NonNull
  public final TimePicker weekdayTimePicker;

  private DialogWeekdayTimeBinding(@NonNull FormWeekDayTime.WeekdayTimeView rootView,
      @NonNull Spinner weekdayTimeDaySpinner, @NonNull TimePicker weekdayTimePicker) {
    this.rootView = rootView;
    this.weekdayTimeDaySpinner = weekdayTimeDaySpinner;
    this.weekdayTimePicker = weekdayTimePicker;
  }

  @Override
  @NonNull
  public FormWeekDayTime.WeekdayTimeView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWeekdayTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWeekdayTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent supply layout params. Attachment
    // happens below, so parent cannot be null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_weekday_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWeekdayTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The spinner is checked first, so if both views are absent the error reports the spinner's
      // ID, not the picker's.
      id = R.id.weekday_time_day_spinner;
      Spinner weekdayTimeDaySpinner = rootView.findViewById(id);
      if (weekdayTimeDaySpinner == null) {
        break missingId;
      }

      id = R.id.weekday_time_picker;
      TimePicker weekdayTimePicker = rootView.findViewById(id);
      if (weekdayTimePicker == null) {
        break missingId;
      }

      return new DialogWeekdayTimeBinding((FormWeekDayTime.WeekdayTimeView) rootView,
          weekdayTimeDaySpinner, weekdayTimePicker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
