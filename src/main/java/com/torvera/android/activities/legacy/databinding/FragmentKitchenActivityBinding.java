/*
 * Binds the fragment_kitchen_activity layout to typed fields, with the same set of views as
 * FragmentHotRecipe10Binding. A FrameLayout root holds an ErrorView, a FrameLayout list container,
 * a NestedScrollingListView, an included loading layout and a LinearLayout. inflate builds the
 * tree and calls bind, which resolves the five ids in order and either returns an instance or
 * throws naming the first id it cannot find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.torvera.android.activities.ui.components.widgets.nestedscrollingviews.NestedScrollingListView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentKitchenActivityBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ErrorView errorView;

  public final FrameLayout listContainerLayout;

  public final NestedScrollingListView listView;

  public final LoadingBinding progressCircular;

  public final LinearLayout progressContainerLayout;

  /**
   * Private and called only by bind after all five lookups succeed, so no field of a constructed
   * binding is null.
   */
  private FragmentKitchenActivityBinding(FrameLayout rootView,
      ErrorView errorView, FrameLayout listContainerLayout,
      NestedScrollingListView listView, LoadingBinding progressCircular,
      LinearLayout progressContainerLayout) {
    this.rootView = rootView;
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

  public static FragmentKitchenActivityBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // If this layout reference is changed to a layout without the same ids, bind throws on the
    // first absent one.
    View root = inflater.inflate(R.layout.fragment_kitchen_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentKitchenActivityBinding bind(View rootView) {
    int id;
    missingId: {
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
      // Kept as a plain View until it is wrapped below, since its type comes from the included
      // layout rather than from a cast.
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

      return new FragmentKitchenActivityBinding((FrameLayout) rootView, errorView,
          listContainerLayout, listView, binding_progressCircular, progressContainerLayout);
    }
    // Reached only after a break, when id names the lookup that failed. For example, it names
    // list_view if list_container_layout was found but list_view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
