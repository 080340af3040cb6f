/*
 * Finds SectionHeader's five child views by id under a source view and stores them in its fields.
 * The one-argument constructor uses the header itself as the source. unbind nulls every field once
 * and throws IllegalStateException if it is called a second time.
 */
package com.pelmera.mapharmacie.settings.views;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

public class SectionHeader_ViewBinding implements Unbinder {
  private SectionHeader target;

  public SectionHeader_ViewBinding(SectionHeader target) {
    this(target, target);
  }

  public SectionHeader_ViewBinding(SectionHeader target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.section_header_title, "field 'title'", TextView.class);
    target.detail = Utils.findRequiredViewAsType(source, R.id.section_header_detail, "field 'detail'", TextView.class);
    // divider stays a plain View, so this lookup applies no cast, unlike the other four.
    target.divider = Utils.findRequiredView(source, R.id.section_header_divider, "field 'divider'");
    target.drawableRightImageView = Utils.findRequiredViewAsType(source, R.id.section_header_drawable_right, "field 'drawableRightImageView'", ImageView.class);
    target.helpBtn = Utils.findRequiredViewAsType(source, R.id.section_header_help_btn, "field 'helpBtn'", ImageButton.class);
  }

  @Override
  public void unbind() {
    SectionHeader target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as used up for the check above.
    this.target = null;

    target.title = null;
    target.detail = null;
    target.divider = null;
    target.drawableRightImageView = null;
    target.helpBtn = null;
  }
}
