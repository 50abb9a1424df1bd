/*
 * Binds the fragment_honor_keyword layout, rooted at a FrameLayout, to typed fields, and bind
 * walks six ids in order. Two of them, empty and progress_circular, are included layouts whose
 * root views are handed to NoResultBinding.bind and LoadingBinding.bind, so those fields hold
 * nested bindings instead of plain views. The rest are an ErrorView, a FrameLayout, a
 * NestedScrollingListView and a LinearLayout. If any id is not found, bind aborts with an
 * exception naming it.
 */
package com.torvera.android.activities.legacy.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;



public final class FragmentHonorKeywordBinding implements ViewBinding {
  private final FrameLayout rootView;

  /**
   * Holds the binding built from the view with id empty, not that view itself.
   */
  public final NoResultBinding empty;

  public final ErrorView errorView;

  public final FrameLayout listContainerLayout;

  public final NestedScrollingListView listView;

  /**
   * Follows the same pattern as empty: a LoadingBinding wrapping the view found under
   * progress_circular.
   */
  public final LoadingBinding progressCircular;

  public final LinearLayout progressContainerLayout;

  private FragmentHonorKeywordBinding(FrameLayout rootView, NoResultBinding empty,
      ErrorView errorView, FrameLayout listContainerLayout,
      NestedScrollingListView listView, LoadingBinding progressCircular,
      LinearLayout progressContainerLayout) {
    this.rootView = rootView;
    this.empty = empty;
    this.errorView = errorView;
    this.listContainerLayout = listContainerLayout;
    this.listView = listView;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentHonorKeywordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_honor_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHonorKeywordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.empty;
      // Looked up as a plain View because the nested binding, not a cast, gives it a type.
      View empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }
      // Called before the remaining lookups, so anything it throws comes before any later id is
      // checked.
      NoResultBinding binding_empty = NoResultBinding.bind(empty);

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.list_container_layout;
      FrameLayout listContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (listContainerLayout == null) {
        break missingId;
      }

      id = R.id.list_view;
      NestedScrollingListView listView = (NestedScrollingListView) ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      return new FragmentHonorKeywordBinding((FrameLayout) rootView, binding_empty, errorView,
          listContainerLayout, listView, binding_progressCircular, progressContainerLayout);
    }
    // Reached only through a break, when id holds the lookup that failed. For example, if
    // list_view is absent, the earlier lookups succeeded and the message names list_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
