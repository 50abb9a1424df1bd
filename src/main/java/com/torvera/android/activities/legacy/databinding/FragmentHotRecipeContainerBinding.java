/*
 * Binds the fragment_hot_recipe_container layout, a LinearLayout root with a TabLayout and a
 * ViewPager2, to typed fields. inflate creates the tree and passes it to bind, which requires both
 * ids and throws naming whichever one it fails to find first.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHotRecipeContainerBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private FragmentHotRecipeContainerBinding(LinearLayout rootView,
      TabLayout tabLayout, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentHotRecipeContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_hot_recipe_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentHotRecipeContainerBinding bind(View rootView) {
    int id;
    missingId: {
      // tabLayout is checked first, so if both views are absent the exception names tabLayout.
      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Nothing here connects the TabLayout to the ViewPager2; the binding only stores both
      // references.
      return new FragmentHotRecipeContainerBinding((LinearLayout) rootView, tabLayout, viewPager);
    }
    // For example, a layout without viewPager gives a message ending in its resource name, of the
    // form package:id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
