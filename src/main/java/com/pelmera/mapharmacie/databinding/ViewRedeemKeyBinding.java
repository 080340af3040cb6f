/*
 * Binds the views of the redeem-key form under a LinearLayout root: a header, an image, title,
 * message and notice texts, code and date EditText fields, and a LoadingButton action. Either
 * inflate overload inflates R.layout.view_redeem_key and hands the new root to bind, which
 * resolves all eight children by id in alphabetical order of their names and throws
 * NullPointerException naming the first missing one. The private constructor runs only after every
 * lookup has returned non-null.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.dralanor.coffeeshop.view.LoadingButton;

public final class ViewRedeemKeyBinding implements ViewBinding {
  /**
   * Value of getRoot; bind casts its argument to LinearLayout, so a root of another type throws
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The LoadingButton found under the redeem_action id; being first in lookup order, it is the id
   * reported when every view is absent.
   */
  @NonNull
  public final LoadingButton redeemAction;

  /**
   * The two EditText fields for code and date are resolved as plain EditText, so any EditText
   * subclass with these ids also binds.
   */
  @NonNull
  public final EditText redeemCode;

  @NonNull
  public final EditText redeemDate;

  /**
   * The header is bound as a RelativeLayout, so the view with this id must be one or a subclass,
   * or the assignment from findViewById throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout redeemHeader;

  @NonNull
  public final AppCompatImageView redeemImage;

  @NonNull
  public final AppCompatTextView redeemMessage;

  @NonNull
  public final AppCompatTextView redeemNotice;

  @NonNull
  public final AppCompatTextView redeemTitle;

  private ViewRedeemKeyBinding(@NonNull LinearLayout rootView, @NonNull LoadingButton redeemAction,
      @NonNull EditText redeemCode, @NonNull EditText redeemDate,
      @NonNull RelativeLayout redeemHeader, @NonNull AppCompatImageView redeemImage,
      @NonNull AppCompatTextView redeemMessage, @NonNull AppCompatTextView redeemNotice,
      @NonNull AppCompatTextView redeemTitle) {
    this.rootView = rootView;
    this.redeemAction = redeemAction;
    this.redeemCode = redeemCode;
    this.redeemDate = redeemDate;
    this.redeemHeader = redeemHeader;
    this.redeemImage = redeemImage;
    this.redeemMessage = redeemMessage;
    this.redeemNotice = redeemNotice;
    this.redeemTitle = redeemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRedeemKeyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no container for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRedeemKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root; parent only provides
    // layout params, and addView below attaches when asked.
    View root = inflater.inflate(R.layout.view_redeem_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRedeemKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.redeem_action;
      // Lookups stop at the first null, so later views are never searched once one is missing.
      LoadingButton redeemAction = rootView.findViewById(id);
      if (redeemAction == null) {
        break missingId;
      }

      id = R.id.redeem_code;
      EditText redeemCode = rootView.findViewById(id);
      if (redeemCode == null) {
        break missingId;
      }

      id = R.id.redeem_date;
      EditText redeemDate = rootView.findViewById(id);
      if (redeemDate == null) {
        break missingId;
      }

      id = R.id.redeem_header;
      RelativeLayout redeemHeader = rootView.findViewById(id);
      if (redeemHeader == null) {
        break missingId;
      }

      id = R.id.redeem_image;
      AppCompatImageView redeemImage = rootView.findViewById(id);
      if (redeemImage == null) {
        break missingId;
      }

      id = R.id.redeem_message;
      AppCompatTextView redeemMessage = rootView.findViewById(id);
      if (redeemMessage == null) {
        break missingId;
      }

      id = R.id.redeem_notice;
      AppCompatTextView redeemNotice = rootView.findViewById(id);
      if (redeemNotice == null) {
        break missingId;
      }

      id = R.id.redeem_title;
      AppCompatTextView redeemTitle = rootView.findViewById(id);
      if (redeemTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded.
      return new ViewRedeemKeyBinding((LinearLayout) rootView, redeemAction, redeemCode, redeemDate,
          redeemHeader, redeemImage, redeemMessage, redeemNotice, redeemTitle);
    }
    // Builds the message from the full resource name of the failing id, e.g. redeem_notice when
    // only the notice text is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
