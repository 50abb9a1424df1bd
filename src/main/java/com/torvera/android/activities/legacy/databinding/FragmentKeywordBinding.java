/*
 * Binds the fragment_keyword layout, a LinearLayout root, to typed fields for a NestedScrollView,
 * an ErrorView, an included loading layout and two LinearLayouts. inflate creates the tree and
 * optionally attaches it. bind then looks up the five ids in order, wraps progress_circular in a
 * LoadingBinding, and either returns an instance or throws for the first id it does not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class FragmentKeywordBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * In FragmentFoodTabBinding the same field name is a ConstraintLayout; here it is a
   * NestedScrollView, so each binding's field type follows its own layout.
   */
  public final NestedScrollView containerLayout;

  public final ErrorView errorView;

  public final LoadingBinding progressCircular;

  public final LinearLayout progressContainerLayout;

  public final LinearLayout todayRecipeHotKeywordContainerLayout;

  private FragmentKeywordBinding(LinearLayout rootView,
      NestedScrollView containerLayout, ErrorView errorView,
      LoadingBinding progressCircular, LinearLayout progressContainerLayout,
      LinearLayout todayRecipeHotKeywordContainerLayout) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.errorView = errorView;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.todayRecipeHotKeywordContainerLayout = todayRecipeHotKeywordContainerLayout;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentKeywordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_keyword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success it returns from inside the labeled block. Leaving the block happens only through a
   * break, so the code after it is purely the failure path.
   */
  public static FragmentKeywordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.container_layout;
      NestedScrollView containerLayout = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.error_view;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      // Any exception from LoadingBinding.bind propagates as is and is not turned into the
      // not-found message below.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.today_recipe_hot_keyword_container_layout;
      LinearLayout todayRecipeHotKeywordContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (todayRecipeHotKeywordContainerLayout == null) {
        break missingId;
      }

      return new FragmentKeywordBinding((LinearLayout) rootView, containerLayout, errorView,
          binding_progressCircular, progressContainerLayout, todayRecipeHotKeywordContainerLayout);
    }
    // For example, if the layout lacks today_recipe_hot_keyword_container_layout, the four earlier
    // lookups succeed and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
