/*
 * Binds the day and time text views of one pharmacy opening-hours row. inflate adds the row
 * layout's views into a required parent and binds that parent, so getRoot yields the parent. bind
 * looks up the day view and then the time view, stopping at the first one missing.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ViewPharmacyOpeningHoursRowBinding implements ViewBinding {
  /**
   * Holds the view bind received, which after inflate is the caller's parent rather than a root of
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView pharmacyOpeningHoursDay;

  @NonNull
  public final AppCompatTextView pharmacyOpeningHoursTime;

  private ViewPharmacyOpeningHoursRowBinding(@NonNull View rootView,
      @NonNull AppCompatTextView pharmacyOpeningHoursDay,
      @NonNull AppCompatTextView pharmacyOpeningHoursTime) {
    this.rootView = rootView;
    this.pharmacyOpeningHoursDay = pharmacyOpeningHoursDay;
    this.pharmacyOpeningHoursTime = pharmacyOpeningHoursTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPharmacyOpeningHoursRowBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails at once with the parameter name, since the annotation alone does not prevent a null at
    // run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the row's views to parent as children; the returned view is ignored because parent
    // is bound next.
    inflater.inflate(R.layout.view_pharmacy_opening_hours_row, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewPharmacyOpeningHoursRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Day is checked before time, so if both are absent the exception names the day id.
      id = R.id.pharmacy_opening_hours_day;
      AppCompatTextView pharmacyOpeningHoursDay = rootView.findViewById(id);
      if (pharmacyOpeningHoursDay == null) {
        break missingId;
      }

      id = R.id.pharmacy_opening_hours_time;
      AppCompatTextView pharmacyOpeningHoursTime = rootView.findViewById(id);
      if (pharmacyOpeningHoursTime == null) {
        break missingId;
      }

      // Reached only after both lookups returned non-null.
      return new ViewPharmacyOpeningHoursRowBinding(rootView, pharmacyOpeningHoursDay,
          pharmacyOpeningHoursTime);
    }
    // Converts the failing id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
