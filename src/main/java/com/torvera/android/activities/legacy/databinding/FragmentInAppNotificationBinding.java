/*
 * Binds the fragment_in_app_notification layout, rooted at a ConstraintLayout, to typed fields for
 * eight children. These are an empty-state RelativeLayout with a TextView and an ImageView, an
 * ErrorView, a RecyclerView, an included loading layout wrapped in a LoadingBinding, a progress
 * RelativeLayout and a SwipeRefreshLayout. inflate builds the tree and calls bind, which resolves
 * the ids in a fixed order. bind returns an instance only when every view is found; otherwise it
 * throws naming the first id it could not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentInAppNotificationBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RelativeLayout emptyView;

  public final ErrorView errorView;

  /**
   * Looked up from the root like every other field, so it is found wherever it sits beneath the
   * root, not only as a direct child.
   */
  public final TextView informationEmpty;

  public final ImageView informationEmptyImage;

  public final RecyclerView listView;

  public final LoadingBinding progressCircular;

  public final RelativeLayout progressContainerLayout;

  public final SwipeRefreshLayout swipeRefresh;

  private FragmentInAppNotificationBinding(ConstraintLayout rootView,
      RelativeLayout emptyView, ErrorView errorView,
      TextView informationEmpty, ImageView informationEmptyImage,
      RecyclerView listView, LoadingBinding progressCircular,
      RelativeLayout progressContainerLayout, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.informationEmpty = informationEmpty;
    this.informationEmptyImage = informationEmptyImage;
    this.listView = listView;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing parent with attach set to false lets inflation give the root layout params of the
   * parent's type. The attach decision is left to the explicit addView below.
   */
  public static FragmentInAppNotificationBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_in_app_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The eight lookups run in declaration order, from empty_view to swipe_refresh, and stop at the
   * first null. For example, if only swipe_refresh is absent, seven views are found and discarded
   * before the exception names swipe_refresh.
   */
  public static FragmentInAppNotificationBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.empty_view;
      RelativeLayout emptyView = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.information_empty;
      TextView informationEmpty = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (informationEmpty == null) {
        break missingId;
      }

      id = R.id.information_empty_image;
      ImageView informationEmptyImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (informationEmptyImage == null) {
        break missingId;
      }

      id = R.id.list_view;
      RecyclerView listView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      // Converts the included view into its LoadingBinding before progress_container_layout is
      // checked; the raw View itself is not kept.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      RelativeLayout progressContainerLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout to match the return type of getRoot. A root of
      // another type fails here with ClassCastException.
      return new FragmentInAppNotificationBinding((ConstraintLayout) rootView, emptyView, errorView,
          informationEmpty, informationEmptyImage, listView, binding_progressCircular,
          progressContainerLayout, swipeRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
