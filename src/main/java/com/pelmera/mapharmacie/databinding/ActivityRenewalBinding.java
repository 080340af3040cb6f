/*
 * Holds typed references to the renewal screen's views, so callers need no further lookups. Either
 * inflate overload inflates R.layout.activity_renewal and passes the root to bind. bind finds each
 * required view by id and builds the binding, or throws naming the first view it could not find.
 * Every field is final and set once in the private constructor.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;
import com.pelmera.mapharmacie.prescriptions.internal.views.BranchHeader;

public final class ActivityRenewalBinding implements ViewBinding {
  /**
   * Same object as renewalMainContainer, since bind passes the root for both.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView blurImage;

  @NonNull
  public final FrameLayout renewalFragmentContainer;

  @NonNull
  public final LoadingSwitcher renewalLoadingSwitcher;

  @NonNull
  public final FrameLayout renewalMainContainer;

  @NonNull
  public final BranchHeader renewalPharmacyHeader;

  private ActivityRenewalBinding(@NonNull FrameLayout rootView, @NonNull ImageView blurImage,
      @NonNull FrameLayout renewalFragmentContainer,
      @NonNull LoadingSwitcher renewalLoadingSwitcher, @NonNull FrameLayout renewalMainContainer,
      @NonNull BranchHeader renewalPharmacyHeader) {
    this.rootView = rootView;
    this.blurImage = blurImage;
    this.renewalFragmentContainer = renewalFragmentContainer;
    this.renewalLoadingSwitcher = renewalLoadingSwitcher;
    this.renewalMainContainer = renewalMainContainer;
    this.renewalPharmacyHeader = renewalPharmacyHeader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenewalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; false keeps
    // the inflater from attaching it. The addView below attaches it on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_renewal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenewalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id at the first missing view; with
    // blur_image found and renewal_fragment_container absent, the message names
    // renewal_fragment_container.
    missingId: {
      id = R.id.blur_image;
      ImageView blurImage = rootView.findViewById(id);
      if (blurImage == null) {
        break missingId;
      }

      id = R.id.renewal_fragment_container;
      FrameLayout renewalFragmentContainer = rootView.findViewById(id);
      if (renewalFragmentContainer == null) {
        break missingId;
      }

      id = R.id.renewal_loading_switcher;
      LoadingSwitcher renewalLoadingSwitcher = rootView.findViewById(id);
      if (renewalLoadingSwitcher == null) {
        break missingId;
      }

      // The main container is the root itself, so it needs no lookup or null check; a root that is
      // not a FrameLayout fails this cast before the header is looked up.
      FrameLayout renewalMainContainer = (FrameLayout) rootView;

      id = R.id.renewal_pharmacy_header;
      BranchHeader renewalPharmacyHeader = rootView.findViewById(id);
      if (renewalPharmacyHeader == null) {
        break missingId;
      }

      return new ActivityRenewalBinding((FrameLayout) rootView, blurImage, renewalFragmentContainer,
          renewalLoadingSwitcher, renewalMainContainer, renewalPharmacyHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
