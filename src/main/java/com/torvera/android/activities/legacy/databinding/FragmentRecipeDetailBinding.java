/*
 * Binds a recipe detail fragment's view tree, rooted at a FrameLayout, to typed fields. These
 * cover its containers, ad slot, error view and scroll views, plus three included sub-layouts
 * exposed as their own binding objects. Only bind is offered, so the caller supplies an already
 * inflated tree. bind resolves children in a fixed order, wrapping each included layout with that
 * layout's binding class. One scroll view may be absent and is then left null. Any other missing
 * child stops binding and throws with its resource name.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.ads.view.AdContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentRecipeDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final AdContainerLayout detailHeaderAdContainer;

  @NonNull
  public final ErrorView errorView;

  /**
   * Holds the included lower section, bound as a nested binding rather than a plain View, so its
   * children are reached through this object.
   */
  @NonNull
  public final FragmentRecipeDetailLowerBinding lower;

  @NonNull
  public final FragmentRecipeDetailLowerFooterBinding lowerSuggestion;

  /**
   * The progress_circular include, wrapped in a LoadingBinding.
   */
  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Null when the inflated layout has no scroll_view_two_pane. Callers must check before use,
   * unlike the other fields.
   */
  @Nullable
  public final NestedScrollView scrollViewTwoPane;

  @NonNull
  public final FragmentRecipeDetailUpperBinding upper;

  /**
   * Receives views already checked by bind. scrollViewTwoPane is the only argument allowed to be
   * null.
   */
  private FragmentRecipeDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerLayout,
      @NonNull AdContainerLayout detailHeaderAdContainer, @NonNull ErrorView errorView,
      @NonNull FragmentRecipeDetailLowerBinding lower,
      @NonNull FragmentRecipeDetailLowerFooterBinding lowerSuggestion,
      @NonNull LoadingBinding progressCircular,
      @NonNull LinearLayout progressContainerLayout, @NonNull NestedScrollView scrollView,
      @Nullable NestedScrollView scrollViewTwoPane,
      @NonNull FragmentRecipeDetailUpperBinding upper) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.detailHeaderAdContainer = detailHeaderAdContainer;
    this.errorView = errorView;
    this.lower = lower;
    this.lowerSuggestion = lowerSuggestion;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.scrollView = scrollView;
    this.scrollViewTwoPane = scrollViewTwoPane;
    this.upper = upper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a FrameLayout for the final cast to succeed. It may be in either the
   * single-pane or two-pane form, since only scroll_view_two_pane is allowed to be missing.
   */
  @NonNull
  public static FragmentRecipeDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, reported if it is missing.
    int id;
    // A failed required lookup breaks out with id naming that view. For example, if lower is
    // absent, the message reports R.id.lower and no later lookups run.
    missingId: {
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.detail_header_ad_container;
      AdContainerLayout detailHeaderAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (detailHeaderAdContainer == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.lower;
      // Fetched as a plain View because it is an included layout. It is null-checked before being
      // handed to the nested binding's bind.
      View lower = ViewBindings.findChildViewById(rootView, id);
      if (lower == null) {
        break missingId;
      }
      // Binding the include here means its own children are resolved at the same time, before this
      // binding is built.
      FragmentRecipeDetailLowerBinding lowerBinding = FragmentRecipeDetailLowerBinding.bind(lower);

      id = R.id.lower_suggestion;
      View lowerSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (lowerSuggestion == null) {
        break missingId;
      }
      // Wraps the lower_suggestion include in its footer binding, in the same way as lower.
      FragmentRecipeDetailLowerFooterBinding lowerSuggestionBinding = FragmentRecipeDetailLowerFooterBinding.bind(lowerSuggestion);

      id = R.id.progress_circular;
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      // The loading indicator is an include too, so it is bound through LoadingBinding rather than
      // kept as a View.
      LoadingBinding progressCircularBinding = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Optional: only present in the two-pane layout.
      id = R.id.scroll_view_two_pane;
      // There is no null check here, so a null result is stored rather than breaking. id is
      // reassigned before the next break, so this ID never appears in an error message.
      NestedScrollView scrollViewTwoPane = ViewBindings.findChildViewById(rootView, id);

      id = R.id.upper;
      View upper = ViewBindings.findChildViewById(rootView, id);
      if (upper == null) {
        break missingId;
      }
      // The upper include is bound last, after every other required view has resolved.
      FragmentRecipeDetailUpperBinding upperBinding = FragmentRecipeDetailUpperBinding.bind(upper);

      // Reaching this point means every required view and nested binding exists. Only
      // scrollViewTwoPane may be null.
      return new FragmentRecipeDetailBinding((FrameLayout) rootView, containerLayout,
          detailHeaderAdContainer, errorView, lowerBinding, lowerSuggestionBinding,
          progressCircularBinding, progressContainerLayout, scrollView, scrollViewTwoPane,
          upperBinding);
    }
    // Reached only via a break. It converts the failed ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
