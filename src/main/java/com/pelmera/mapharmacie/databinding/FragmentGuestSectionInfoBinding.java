/*
 * Wraps the guest info section layout, rooted in a FrameLayout, with references to an AppCompat
 * button, an image, two text views and a RelativeLayout header. Both inflate overloads end in
 * bind, which resolves five ids one after another. It creates the binding only once every one of
 * them was found. The first unresolved id ends the search and is reported by resource name in a
 * NullPointerException.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class FragmentGuestSectionInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot and never looked up by id; bind casts the passed view itself to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatButton guestInfoAction;

  @NonNull
  public final RelativeLayout guestInfoHeader;

  @NonNull
  public final AppCompatImageView guestInfoImage;

  @NonNull
  public final AppCompatTextView guestInfoMessage;

  @NonNull
  public final AppCompatTextView guestInfoTitle;

  private FragmentGuestSectionInfoBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatButton guestInfoAction, @NonNull RelativeLayout guestInfoHeader,
      @NonNull AppCompatImageView guestInfoImage, @NonNull AppCompatTextView guestInfoMessage,
      @NonNull AppCompatTextView guestInfoTitle) {
    this.rootView = rootView;
    this.guestInfoAction = guestInfoAction;
    this.guestInfoHeader = guestInfoHeader;
    this.guestInfoImage = guestInfoImage;
    this.guestInfoMessage = guestInfoMessage;
    this.guestInfoTitle = guestInfoTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGuestSectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGuestSectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false, and adding the root below only when asked, keeps the returned view the
    // layout's own root. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_guest_section_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGuestSectionInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view not found.
    int id;
    missingId: {
      // guest_info_action is checked first, so a layout missing several of these views reports
      // guest_info_action whenever it is among them.
      id = R.id.guest_info_action;
      AppCompatButton guestInfoAction = rootView.findViewById(id);
      if (guestInfoAction == null) {
        break missingId;
      }

      id = R.id.guest_info_header;
      RelativeLayout guestInfoHeader = rootView.findViewById(id);
      if (guestInfoHeader == null) {
        break missingId;
      }

      id = R.id.guest_info_image;
      AppCompatImageView guestInfoImage = rootView.findViewById(id);
      if (guestInfoImage == null) {
        break missingId;
      }

      id = R.id.guest_info_message;
      AppCompatTextView guestInfoMessage = rootView.findViewById(id);
      if (guestInfoMessage == null) {
        break missingId;
      }

      id = R.id.guest_info_title;
      AppCompatTextView guestInfoTitle = rootView.findViewById(id);
      if (guestInfoTitle == null) {
        break missingId;
      }

      return new FragmentGuestSectionInfoBinding((FrameLayout) rootView, guestInfoAction,
          guestInfoHeader, guestInfoImage, guestInfoMessage, guestInfoTitle);
    }
    // getResourceName turns the integer id back into its package:type/name form, so the message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
