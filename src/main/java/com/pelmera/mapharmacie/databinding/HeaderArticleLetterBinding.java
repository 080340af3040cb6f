/*
 * Wraps the article letter header layout, whose root AppCompatTextView is its only view, so the
 * binding holds just that root. inflate builds R.layout.header_article_letter and passes it to
 * bind, which checks it for null and casts it.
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

public final class HeaderArticleLetterBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  private HeaderArticleLetterBinding(@NonNull AppCompatTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderArticleLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderArticleLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.header_article_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderArticleLetterBinding bind(@NonNull View rootView) {
    // bind has no child lookups that would touch rootView, and casting null does not throw, so
    // without this check a binding with a null root would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view passed in is not an AppCompatTextView.
    return new HeaderArticleLetterBinding((AppCompatTextView) rootView);
  }
}
