/*
 * Connects the views of the fragment_recommend_recipe_container layout to typed fields. inflate
 * builds the view tree and passes its root to bind. bind looks up, by ID, the progress include,
 * the progress container, the tab layout and the view pager, and stores them through the private
 * constructor. bind throws a NullPointerException naming the first required ID it cannot find, so
 * callers get either a fully populated binding or none. Every field is final and set once.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentRecommendRecipeContainerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind sets it from the view it was given, cast to RelativeLayout.
   */
  private final RelativeLayout rootView;

  /**
   * Binding built over the included progress layout, not the raw view found under
   * progress_circular.
   */
  public final LoadingBinding progressCircular;

  public final LinearLayout progressContainerLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private FragmentRecommendRecipeContainerBinding(RelativeLayout rootView,
      LoadingBinding progressCircular, LinearLayout progressContainerLayout,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentRecommendRecipeContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so bind sees a standalone root. When attachToParent
    // is true the root is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_recommend_recipe_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRecommendRecipeContainerBinding bind(View rootView) {
    // Reassigned before each lookup, so after any break it still holds the ID of the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.progress_circular;
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      // The included progress layout gets its own LoadingBinding, which is stored as
      // progressCircular.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      LinearLayout progressContainerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; any other root type fails this cast with a
      // ClassCastException.
      return new FragmentRecommendRecipeContainerBinding((RelativeLayout) rootView,
          binding_progressCircular, progressContainerLayout, tabLayout, viewPager);
    }
    // getResourceName turns the numeric ID into its resource name. For example, a missing tab
    // layout gives a message ending in id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
