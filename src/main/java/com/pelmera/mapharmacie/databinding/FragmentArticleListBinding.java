/*
 * Binds the fragment_article_list layout, whose root is a LoadingSwitcher holding a RelativeLayout
 * container, a QuickScroll and a StickyListHeadersListView. inflate yields the detached root and
 * optionally attaches it. bind then looks up the three children by id and throws, naming the first
 * missing one, before any binding is created.
 */
package com.pelmera.mapharmacie.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.andraskindler.quickscroll.QuickScroll;
import com.pelmera.mapharmacie.R;
import com.pelmera.mapharmacie.internal.views.LoadingSwitcher;

import se.emilsjolander.stickylistheaders.StickyListHeadersListView;

public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final LoadingSwitcher rootView;

  @NonNull
  public final RelativeLayout articleListContainer;

  @NonNull
  public final LoadingSwitcher articleListLoadingSwitcher;

  @NonNull
  public final QuickScroll articleListQuickScroll;

  @NonNull
  public final StickyListHeadersListView articleListView;

  private FragmentArticleListBinding(@NonNull LoadingSwitcher rootView,
      @NonNull RelativeLayout articleListContainer,
      @NonNull LoadingSwitcher articleListLoadingSwitcher,
      @NonNull QuickScroll articleListQuickScroll,
      @NonNull StickyListHeadersListView articleListView) {
    this.rootView = rootView;
    this.articleListContainer = articleListContainer;
    this.articleListLoadingSwitcher = articleListLoadingSwitcher;
    this.articleListQuickScroll = articleListQuickScroll;
    this.articleListView = articleListView;
  }

  @Override
  @NonNull
  public LoadingSwitcher getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    // attachToParent true with a null parent throws at addView, so callers passing no parent must
    // pass false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.article_list_container;
      RelativeLayout articleListContainer = rootView.findViewById(id);
      if (articleListContainer == null) {
        break missingId;
      }

      // The loading-switcher field is the root itself rather than a lookup, so getRoot() and
      // articleListLoadingSwitcher are the same object and id keeps the container's value.
      LoadingSwitcher articleListLoadingSwitcher = (LoadingSwitcher) rootView;

      // Example: if the container is present but both quick scroll and list are absent, the break
      // here fires first and the message names article_list_quick_scroll.
      id = R.id.article_list_quick_scroll;
      QuickScroll articleListQuickScroll = rootView.findViewById(id);
      if (articleListQuickScroll == null) {
        break missingId;
      }

      id = R.id.article_list_view;
      StickyListHeadersListView articleListView = rootView.findViewById(id);
      if (articleListView == null) {
        break missingId;
      }

      return new FragmentArticleListBinding((LoadingSwitcher) rootView, articleListContainer,
          articleListLoadingSwitcher, articleListQuickScroll, articleListView);
    }
    // id holds the failed lookup; getResourceName renders it as package:type/entry so the message
    // identifies the view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
