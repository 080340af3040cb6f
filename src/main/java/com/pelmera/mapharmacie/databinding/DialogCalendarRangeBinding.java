/*
 * Wraps a layout whose root is itself a CalendarPickerView, with no child views to bind. inflate
 * builds R.layout.dialog_calendar_range and passes the root to bind, which only checks for null
 * and casts.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.squareup.timessquare.CalendarPickerView;

public final class DialogCalendarRangeBinding implements ViewBinding {
  @NonNull
  private final CalendarPickerView rootView;

  private DialogCalendarRangeBinding(@NonNull CalendarPickerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CalendarPickerView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCalendarRangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalendarRangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calendar_range, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalendarRangeBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself; a null root throws
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    return new DialogCalendarRangeBinding((CalendarPickerView) rootView);
  }
}
