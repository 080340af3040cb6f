/*
 * Wraps the item_article_name layout, whose root is a lone AppCompatTextView; the binding exposes
 * only that root. inflate creates the view unattached, attaches it to parent if asked, and
 * forwards it to bind.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.pelmera.mapharmacie.R;

public final class ItemArticleNameBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private ItemArticleNameBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArticleNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArticleNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_article_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArticleNameBinding bind(@NonNull View rootView) {
    // No children are looked up, so bind only rejects null and casts; a view of any other type
    // triggers ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemArticleNameBinding((AppCompatTextView) rootView);
  }
}
