/*
 * Binds the fragment_subcategory_recipes layout to its RelativeLayout root, a TabLayout and a
 * ViewPager2. inflate builds the tree without attaching, optionally adds it to the parent, and
 * calls bind. bind resolves the two children by ID and throws a NullPointerException naming the
 * first missing one. The subcategoryRecipesLayout field is the root itself, so it and getRoot
 * refer to the same view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentSubcategoryRecipesBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * Refers to the same view as rootView; bind takes it from the root by cast.
   */
  public final RelativeLayout subcategoryRecipesLayout;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private FragmentSubcategoryRecipesBinding(RelativeLayout rootView,
      RelativeLayout subcategoryRecipesLayout, TabLayout tabLayout,
      ViewPager2 viewPager) {
    this.rootView = rootView;
    this.subcategoryRecipesLayout = subcategoryRecipesLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentSubcategoryRecipesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflated detached; the root is added to the parent only when attachToParent is true, which
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_subcategory_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentSubcategoryRecipesBinding bind(View rootView) {
    int id;
    missingId: {
      // The root also serves as subcategoryRecipesLayout. No ID lookup is made for it, and both
      // this cast and the one in the return need a RelativeLayout root.
      RelativeLayout subcategoryRecipesLayout = (RelativeLayout) rootView;

      // id is first assigned here. The root needs no ID, so the error code can only name
      // tab_layout or view_pager.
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

      // Both RelativeLayout arguments are the same root object.
      return new FragmentSubcategoryRecipesBinding((RelativeLayout) rootView,
          subcategoryRecipesLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
