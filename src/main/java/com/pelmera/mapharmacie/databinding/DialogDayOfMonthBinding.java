/*
 * Binds the day-of-month dialog layout, whose root is a DayOfMonthView holding two required
 * spinners. inflate builds R.layout.dialog_day_of_month and passes the root to bind, which needs
 * both spinners and casts the root to DayOfMonthView.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.form.views.FormDayOfMonth.DayOfMonthView;

public final class DialogDayOfMonthBinding implements ViewBinding {
  /**
   * Typed as DayOfMonthView, so getRoot hands back the custom view directly.
   */
  @NonNull
  private final DayOfMonthView rootView;

  @NonNull
  public final Spinner dayOfMonthDaySpinner;

  @NonNull
  public final Spinner dayOfMonthOccurrenceSpinner;

  private DialogDayOfMonthBinding(@NonNull DayOfMonthView rootView,
      @NonNull Spinner dayOfMonthDaySpinner, @NonNull Spinner dayOfMonthOccurrenceSpinner) {
    this.rootView = rootView;
    this.dayOfMonthDaySpinner = dayOfMonthDaySpinner;
    this.dayOfMonthOccurrenceSpinner = dayOfMonthOccurrenceSpinner;
  }

  @Override
  @NonNull
  public DayOfMonthView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDayOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDayOfMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the root itself; attaching is done below on request, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_day_of_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDayOfMonthBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The day spinner is looked up before the occurrence spinner; if both are absent, only
    // day_of_month_day_spinner appears in the message, since the first break ends the block.
    missingId: {
      id = R.id.day_of_month_day_spinner;
      Spinner dayOfMonthDaySpinner = rootView.findViewById(id);
      if (dayOfMonthDaySpinner == null) {
        break missingId;
      }

      id = R.id.day_of_month_occurrence_spinner;
      Spinner dayOfMonthOccurrenceSpinner = rootView.findViewById(id);
      if (dayOfMonthOccurrenceSpinner == null) {
        break missingId;
      }

      // The root cast happens only after both spinners are found; a root that is not a
      // DayOfMonthView throws ClassCastException instead of the missing-view error.
      return new DialogDayOfMonthBinding((DayOfMonthView) rootView, dayOfMonthDaySpinner,
          dayOfMonthOccurrenceSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
