/*
 * Binds the five views of a section header: title and detail texts, a divider, a right-hand image
 * and a help button. inflate adds the header layout's views into a required parent and binds that
 * parent, so getRoot returns the parent. bind also works on any existing view containing these
 * ids, looking them up in alphabetical order of their names and throwing NullPointerException that
 * names the first one missing.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ViewSectionHeaderBinding implements ViewBinding {
  /**
   * Whatever view bind was given; after inflate, it is the caller's parent.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatTextView sectionHeaderDetail;

  /**
   * Kept as plain View; only its presence is required.
   */
  @NonNull
  public final View sectionHeaderDivider;

  @NonNull
  public final ImageView sectionHeaderDrawableRight;

  /**
   * Bound as ImageButton, so the view with this id must be one or a subclass, or the assignment
   * throws ClassCastException.
   */
  @NonNull
  public final ImageButton sectionHeaderHelpBtn;

  @NonNull
  public final AppCompatTextView sectionHeaderTitle;

  private ViewSectionHeaderBinding(@NonNull View rootView,
      @NonNull AppCompatTextView sectionHeaderDetail, @NonNull View sectionHeaderDivider,
      @NonNull ImageView sectionHeaderDrawableRight, @NonNull ImageButton sectionHeaderHelpBtn,
      @NonNull AppCompatTextView sectionHeaderTitle) {
    this.rootView = rootView;
    this.sectionHeaderDetail = sectionHeaderDetail;
    this.sectionHeaderDivider = sectionHeaderDivider;
    this.sectionHeaderDrawableRight = sectionHeaderDrawableRight;
    this.sectionHeaderHelpBtn = sectionHeaderHelpBtn;
    this.sectionHeaderTitle = sectionHeaderTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSectionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time; this check fails at once with the
    // parameter name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the header's views become
    // parent's children and the return value is not used.
    inflater.inflate(R.layout.view_section_header, parent);
    // Binds parent because findViewById on it reaches the views just added.
    return bind(parent);
  }

  @NonNull
  public static ViewSectionHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Detail is checked first, so if every view is absent the message names the detail id.
      id = R.id.section_header_detail;
      AppCompatTextView sectionHeaderDetail = rootView.findViewById(id);
      if (sectionHeaderDetail == null) {
        break missingId;
      }

      id = R.id.section_header_divider;
      View sectionHeaderDivider = rootView.findViewById(id);
      if (sectionHeaderDivider == null) {
        break missingId;
      }

      id = R.id.section_header_drawable_right;
      ImageView sectionHeaderDrawableRight = rootView.findViewById(id);
      if (sectionHeaderDrawableRight == null) {
        break missingId;
      }

      id = R.id.section_header_help_btn;
      ImageButton sectionHeaderHelpBtn = rootView.findViewById(id);
      if (sectionHeaderHelpBtn == null) {
        break missingId;
      }

      id = R.id.section_header_title;
      AppCompatTextView sectionHeaderTitle = rootView.findViewById(id);
      if (sectionHeaderTitle == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; no cast is needed since the root stays a
      // plain View.
      return new ViewSectionHeaderBinding(rootView, sectionHeaderDetail, sectionHeaderDivider,
          sectionHeaderDrawableRight, sectionHeaderHelpBtn, sectionHeaderTitle);
    }
    // getResourceName maps the numeric id to its full name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
