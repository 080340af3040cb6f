/*
 * Binds the view_add_instructions layout: a RelativeLayout root holding an image and three step
 * text views. The inflate overloads inflate the layout, add it to parent only when attachToParent
 * is true, and pass the root to bind. bind looks up the four children by id in a fixed order. It
 * builds the binding only when all four are present; otherwise it throws with the resource name of
 * the first one it could not find.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ViewAddInstructionsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView processImage;

  @NonNull
  public final AppCompatTextView processStep1;

  @NonNull
  public final AppCompatTextView processStep2;

  @NonNull
  public final AppCompatTextView processStep3;

  /**
   * Private, so the four fields are set only from views bind has already checked for null.
   */
  private ViewAddInstructionsBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView processImage, @NonNull AppCompatTextView processStep1,
      @NonNull AppCompatTextView processStep2, @NonNull AppCompatTextView processStep3) {
    this.rootView = rootView;
    this.processImage = processImage;
    this.processStep1 = processStep1;
    this.processStep2 = processStep2;
    this.processStep3 = processStep3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddInstructionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so parent only lends layout parameters. Adding happens below, and
    // calling with attachToParent true and a null parent fails at addView.
    View root = inflater.inflate(R.layout.view_add_instructions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAddInstructionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the missing view. The
    // image comes first, then steps one to three, so if process_step2 and process_step3 are both
    // missing, only process_step2 is reported.
    missingId: {
      id = R.id.process_image;
      ImageView processImage = rootView.findViewById(id);
      if (processImage == null) {
        break missingId;
      }

      id = R.id.process_step1;
      // ClassCastException here if the view with this id exists but is not an AppCompatTextView.
      AppCompatTextView processStep1 = rootView.findViewById(id);
      if (processStep1 == null) {
        break missingId;
      }

      id = R.id.process_step2;
      AppCompatTextView processStep2 = rootView.findViewById(id);
      if (processStep2 == null) {
        break missingId;
      }

      id = R.id.process_step3;
      AppCompatTextView processStep3 = rootView.findViewById(id);
      if (processStep3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even when all four
      // children exist.
      return new ViewAddInstructionsBinding((RelativeLayout) rootView, processImage, processStep1,
          processStep2, processStep3);
    }
    // getResourceName converts the id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
