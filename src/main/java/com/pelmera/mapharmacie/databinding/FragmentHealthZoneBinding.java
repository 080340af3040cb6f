/*
 * Wraps the health zone layout, whose root is a ScrollView, with references to two plain Views and
 * three AppCompatTextViews. The Views are for medications and topics, and the text views hold the
 * psst text and its two labels. bind checks five ids in declaration order and returns a binding
 * only when all exist. Otherwise it throws with the first missing id's resource name.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentHealthZoneBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Declared as plain View, so this holds whatever widget carries health_zone_medications; callers
   * must cast it to reach anything more specific.
   */
  @NonNull
  public final View healthZoneMedications;

  @NonNull
  public final AppCompatTextView healthZonePsst;

  @NonNull
  public final AppCompatTextView healthZonePsstLabelOne;

  @NonNull
  public final AppCompatTextView healthZonePsstLabelTwo;

  /**
   * Also typed as View, so bind only checks that a view with this id exists, not what class it is.
   */
  @NonNull
  public final View healthZoneTopics;

  private FragmentHealthZoneBinding(@NonNull ScrollView rootView,
      @NonNull View healthZoneMedications, @NonNull AppCompatTextView healthZonePsst,
      @NonNull AppCompatTextView healthZonePsstLabelOne,
      @NonNull AppCompatTextView healthZonePsstLabelTwo, @NonNull View healthZoneTopics) {
    this.rootView = rootView;
    this.healthZoneMedications = healthZoneMedications;
    this.healthZonePsst = healthZonePsst;
    this.healthZonePsstLabelOne = healthZonePsstLabelOne;
    this.healthZonePsstLabelTwo = healthZonePsstLabelTwo;
    this.healthZoneTopics = healthZoneTopics;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned root is the layout's ScrollView itself, since inflation never attaches. addView
    // below attaches it when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_health_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthZoneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      id = R.id.health_zone_medications;
      View healthZoneMedications = rootView.findViewById(id);
      if (healthZoneMedications == null) {
        break missingId;
      }

      id = R.id.health_zone_psst;
      // The generic findViewById casts to AppCompatTextView at this assignment. A view with this
      // id but of another class throws ClassCastException rather than the missing-view error.
      AppCompatTextView healthZonePsst = rootView.findViewById(id);
      if (healthZonePsst == null) {
        break missingId;
      }

      id = R.id.health_zone_psst_label_one;
      AppCompatTextView healthZonePsstLabelOne = rootView.findViewById(id);
      if (healthZonePsstLabelOne == null) {
        break missingId;
      }

      id = R.id.health_zone_psst_label_two;
      AppCompatTextView healthZonePsstLabelTwo = rootView.findViewById(id);
      if (healthZonePsstLabelTwo == null) {
        break missingId;
      }

      id = R.id.health_zone_topics;
      // health_zone_topics is checked last, so its absence is reported only once the other four
      // were all found.
      View healthZoneTopics = rootView.findViewById(id);
      if (healthZoneTopics == null) {
        break missingId;
      }

      return new FragmentHealthZoneBinding((ScrollView) rootView, healthZoneMedications,
          healthZonePsst, healthZonePsstLabelOne, healthZonePsstLabelTwo, healthZoneTopics);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
