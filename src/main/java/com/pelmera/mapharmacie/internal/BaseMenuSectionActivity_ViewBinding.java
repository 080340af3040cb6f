package com.pelmera.mapharmacie.internal;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelmera.mapharmacie.R;

/**
 * ButterKnife binding for BaseMenuSectionActivity; ids and members must match the annotations there.
 */
public class BaseMenuSectionActivity_ViewBinding implements Unbinder {
  private BaseMenuSectionActivity target;

  @UiThread
  public BaseMenuSectionActivity_ViewBinding(BaseMenuSectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseMenuSectionActivity_ViewBinding(BaseMenuSectionActivity target, View source) {
    this.target = target;

    target.blurImage = Utils.findRequiredViewAsType(source, R.id.blur_image, "field 'blurImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    BaseMenuSectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.blurImage = null;
  }
}
