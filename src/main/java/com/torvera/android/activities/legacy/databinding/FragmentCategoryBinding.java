/*
 * Binds the fragment_category layout: a FrameLayout with a nested scroll view, a recycler view, an
 * error view, a progress container and three included layouts. bind walks seven ids in order. It
 * wraps header, footer and progress_circular in their own bindings; the footer goes through
 * FragmentCategoryFooterBinding.bind, whose lookups run inside this call. The first missing id at
 * any of these steps aborts with a NullPointerException, so a returned instance has every field
 * set.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NestedScrollView containerNestedScrollView;

  @NonNull
  public final ErrorView errorView;

  /**
   * A nested binding built from the included footer view. FragmentCategoryFooterBinding has no
   * inflate, so it is created here through bind.
   */
  @NonNull
  public final FragmentCategoryFooterBinding footer;

  /**
   * A nested binding for the header include, created by FragmentCategoryHeaderBinding.bind on the
   * found header view.
   */
  @NonNull
  public final FragmentCategoryHeaderBinding header;

  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final LinearLayout progressContainerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView containerNestedScrollView, @NonNull ErrorView errorView,
      @NonNull FragmentCategoryFooterBinding footer, @NonNull FragmentCategoryHeaderBinding header,
      @NonNull LoadingBinding progressCircular, @NonNull LinearLayout progressContainerLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.containerNestedScrollView = containerNestedScrollView;
    this.errorView = errorView;
    this.footer = footer;
    this.header = header;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching makes inflate return the FrameLayout root that bind casts. attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id still set, so the error names that view.
    int id;
    missingId: {
      id = R.id.container_nested_scroll_view;
      NestedScrollView containerNestedScrollView =
          (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerNestedScrollView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.footer;
      // Fetched as a plain View only to confirm that it exists. The typed footer fields come from
      // FragmentCategoryFooterBinding.bind on this view.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // If a view inside the footer is missing, the footer's bind throws its own
      // NullPointerException, for example naming tieup_ad_container. The error can therefore name
      // an id below the footer, not just footer itself.
      FragmentCategoryFooterBinding binding_footer = FragmentCategoryFooterBinding.bind(footer);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The header is bound only after the footer succeeds, so a broken footer is reported even
      // when the header is also missing.
      FragmentCategoryHeaderBinding binding_header = FragmentCategoryHeaderBinding.bind(header);

      id = R.id.progress_circular;
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // All seven lookups succeeded by this point. A root that is not a FrameLayout still fails
      // with a ClassCastException here.
      return new FragmentCategoryBinding((FrameLayout) rootView, containerNestedScrollView,
          errorView, binding_footer, binding_header, binding_progressCircular,
          progressContainerLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
