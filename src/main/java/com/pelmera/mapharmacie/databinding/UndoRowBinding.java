/*
 * Binds the undo_row layout: a LinearLayout root holding a text view and a button. The inflate
 * overloads inflate the layout and add it to parent only when asked, then pass the root to bind.
 * bind finds both children by id and builds the binding only when both exist; otherwise it throws
 * naming the first one missing.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class UndoRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView undoRowTexttv;

  /**
   * Typed as a plain Button, so any Button subclass found under undo_row_undobutton is accepted.
   */
  @NonNull
  public final Button undoRowUndobutton;

  /**
   * Private, so bind's null checks always run before a binding exists.
   */
  private UndoRowBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView undoRowTexttv,
      @NonNull Button undoRowUndobutton) {
    this.rootView = rootView;
    this.undoRowTexttv = undoRowTexttv;
    this.undoRowUndobutton = undoRowUndobutton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UndoRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UndoRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout parameters; adding happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.undo_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UndoRowBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The text view is checked first, so with both missing the message names undo_row_texttv.
    missingId: {
      id = R.id.undo_row_texttv;
      AppCompatTextView undoRowTexttv = rootView.findViewById(id);
      if (undoRowTexttv == null) {
        break missingId;
      }

      id = R.id.undo_row_undobutton;
      // A view with this id that is not a Button throws ClassCastException on assignment instead
      // of counting as missing.
      Button undoRowUndobutton = rootView.findViewById(id);
      if (undoRowUndobutton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UndoRowBinding((LinearLayout) rootView, undoRowTexttv, undoRowUndobutton);
    }
    // Turns the id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
