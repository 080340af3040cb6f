/*
 * Binds a message field made of a divider, a title and a FrameLayout container, inflated into a
 * parent and then bound through that parent, so getRoot hands back the parent itself. bind stops
 * at the first id it cannot find and throws a NullPointerException naming it.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

import java.util.Objects;

public final class FormMessageFieldBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout fieldContainer;

  @NonNull
  public final AppCompatTextView fieldTitle;

  private FormMessageFieldBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull FrameLayout fieldContainer, @NonNull AppCompatTextView fieldTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.fieldContainer = fieldContainer;
    this.fieldTitle = fieldTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FormMessageFieldBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check comes first, so a null parent fails with the message parent instead of
    // somewhere deeper inside the inflater.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.form_message_field, parent);
    return bind(parent);
  }

  @NonNull
  public static FormMessageFieldBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in the order divider, field_container, field_title; with both the container and
    // the title absent, the message names only field_container.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.field_container;
      FrameLayout fieldContainer = rootView.findViewById(id);
      if (fieldContainer == null) {
        break missingId;
      }

      id = R.id.field_title;
      AppCompatTextView fieldTitle = rootView.findViewById(id);
      if (fieldTitle == null) {
        break missingId;
      }

      // The holder keeps rootView as given, which after inflate is the parent.
      return new FormMessageFieldBinding(rootView, divider, fieldContainer, fieldTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
