/*
 * Binds the fragment_article_list layout: a FrameLayout holding a list, an error view, containers
 * and two included layouts. bind finds each child by id in a fixed order. For the included views
 * empty and progress_circular, it first checks that the raw view exists and then hands it to
 * NoResultBinding.bind or LoadingBinding.bind, so those two fields hold nested bindings rather
 * than views. Any missing id stops the walk and throws, so a returned instance always has all
 * seven fields set.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentArticleListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollingListView articleList;

  /**
   * A nested binding built from the view with id empty, not the view itself. The included root is
   * reached through its getRoot.
   */
  @NonNull
  public final NoResultBinding empty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final FrameLayout headerNoresultContainerLayout;

  @NonNull
  public final FrameLayout listContainerLayout;

  /**
   * Also a nested binding, built from the view with id progress_circular by LoadingBinding.bind.
   */
  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  private FragmentArticleListBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollingListView articleList, @NonNull NoResultBinding empty,
      @NonNull ErrorView errorView, @NonNull FrameLayout headerNoresultContainerLayout,
      @NonNull FrameLayout listContainerLayout, @NonNull LoadingBinding progressCircular,
      @NonNull LinearLayout progressContainerLayout) {
    this.rootView = rootView;
    this.articleList = articleList;
    this.empty = empty;
    this.errorView = errorView;
    this.headerNoresultContainerLayout = headerNoresultContainerLayout;
    this.listContainerLayout = listContainerLayout;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the FrameLayout root itself for bind to cast. Attaching
    // is done separately by the addView below.
    View root = inflater.inflate(R.layout.fragment_article_list, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error names that view.
    int id;
    missingId: {
      id = R.id.article_list;
      NestedScrollingListView articleList =
          (NestedScrollingListView) ViewBindings.findChildViewById(rootView, id);
      if (articleList == null) {
        break missingId;
      }

      id = R.id.empty;
      // Fetched as a plain View because only its existence is checked at this step. Typed access
      // comes from wrapping it in NoResultBinding.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // This runs only after the null check, so NoResultBinding.bind never receives null. Any
      // exception it throws propagates out of this bind, and no binding is returned.
      NoResultBinding binding_empty = NoResultBinding.bind(empty);

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.header_noresult_container_layout;
      FrameLayout headerNoresultContainerLayout =
          (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (headerNoresultContainerLayout == null) {
        break missingId;
      }

      id = R.id.list_container_layout;
      FrameLayout listContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainerLayout == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      // Same pattern as for empty: the raw view must exist before LoadingBinding.bind wraps it.
      // Only the wrapper is kept.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      // Every local was checked before this point, so every field of the new instance is non-null.
      // The root must be a FrameLayout for the cast to succeed.
      return new FragmentArticleListBinding((FrameLayout) rootView, articleList, binding_empty,
          errorView, headerNoresultContainerLayout, listContainerLayout, binding_progressCircular,
          progressContainerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
