/*
 * Binds the view_delivery_method layout in a different way from the other bindings: the layout is
 * inflated straight into a required parent, and that parent becomes the binding's root. inflate
 * adds the layout's views under parent, then calls bind on parent. bind searches parent for the
 * five children by id, in a fixed order, and builds the binding only when all are found. Otherwise
 * it throws with the resource name of the first missing id.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ViewDeliveryMethodBinding implements ViewBinding {
  /**
   * Typed as plain View because it holds whatever view was passed to bind, which after inflate is
   * the caller's parent, not a view from this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView deliveryMethodCheckmark;

  @NonNull
  public final View deliveryMethodDivider;

  @NonNull
  public final LinearLayout deliveryMethodTextContainer;

  @NonNull
  public final AppCompatTextView deliveryMethodTimeframeValue;

  @NonNull
  public final AppCompatTextView deliveryMethodTitle;

  /**
   * Private, so instances exist only once bind has found all five children.
   */
  private ViewDeliveryMethodBinding(@NonNull View rootView,
      @NonNull ImageView deliveryMethodCheckmark, @NonNull View deliveryMethodDivider,
      @NonNull LinearLayout deliveryMethodTextContainer,
      @NonNull AppCompatTextView deliveryMethodTimeframeValue,
      @NonNull AppCompatTextView deliveryMethodTitle) {
    this.rootView = rootView;
    this.deliveryMethodCheckmark = deliveryMethodCheckmark;
    this.deliveryMethodDivider = deliveryMethodDivider;
    this.deliveryMethodTextContainer = deliveryMethodTextContainer;
    this.deliveryMethodTimeframeValue = deliveryMethodTimeframeValue;
    this.deliveryMethodTitle = deliveryMethodTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no single-argument overload: the layout is always inflated into a parent, so a
   * container must be supplied.
   */
  @NonNull
  public static ViewDeliveryMethodBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so this check gives a named failure
    // before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to a non-null root, so the layout's views end
    // up under parent immediately, with no attachToParent choice.
    inflater.inflate(R.layout.view_delivery_method, parent);
    // Binds parent rather than an inflated view, so getRoot later returns this same parent.
    // Lookups search the whole parent, so views with matching ids already under it can be the ones
    // picked up.
    return bind(parent);
  }

  @NonNull
  public static ViewDeliveryMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the missing view. The
    // checkmark is checked first, so with both it and the title missing, delivery_method_checkmark
    // is reported.
    missingId: {
      id = R.id.delivery_method_checkmark;
      ImageView deliveryMethodCheckmark = rootView.findViewById(id);
      if (deliveryMethodCheckmark == null) {
        break missingId;
      }

      id = R.id.delivery_method_divider;
      View deliveryMethodDivider = rootView.findViewById(id);
      if (deliveryMethodDivider == null) {
        break missingId;
      }

      id = R.id.delivery_method_text_container;
      LinearLayout deliveryMethodTextContainer = rootView.findViewById(id);
      if (deliveryMethodTextContainer == null) {
        break missingId;
      }

      id = R.id.delivery_method_timeframe_value;
      // ClassCastException here if the view with this id exists but is not an AppCompatTextView.
      AppCompatTextView deliveryMethodTimeframeValue = rootView.findViewById(id);
      if (deliveryMethodTimeframeValue == null) {
        break missingId;
      }

      id = R.id.delivery_method_title;
      AppCompatTextView deliveryMethodTitle = rootView.findViewById(id);
      if (deliveryMethodTitle == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View type is accepted as the root, unlike in the
      // other bindings.
      return new ViewDeliveryMethodBinding(rootView, deliveryMethodCheckmark, deliveryMethodDivider,
          deliveryMethodTextContainer, deliveryMethodTimeframeValue, deliveryMethodTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message says which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
