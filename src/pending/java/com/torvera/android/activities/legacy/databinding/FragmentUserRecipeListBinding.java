/*
 * Wraps the inflated user recipe list layout: a loading area with its indicator, and the tab strip
 * and ViewPager2 that hold the recipe pages. inflate creates the tree and bind resolves the
 * children in a fixed order, stopping at the first missing one. The root RelativeLayout is exposed
 * twice, once through getRoot and once as subcategoryRecipesLayout.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.trusted.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.tabs.TabLayout;

import f5.ViewBinding;

public final class FragmentUserRecipeListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final RelativeLayout subcategoryRecipesLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentUserRecipeListBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout loadingLayout, @NonNull LoadingBinding progressCircular,
      @NonNull RelativeLayout subcategoryRecipesLayout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.loadingLayout = loadingLayout;
    this.progressCircular = progressCircular;
    this.subcategoryRecipesLayout = subcategoryRecipesLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserRecipeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached to parent only through addView below, and only when attachToParent is
    // true; parent is then expected to be non-null.
    View root = inflater.inflate(R.layout.fragment_user_recipe_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserRecipeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order is loading layout, progress indicator, tab layout, view pager; whichever is
    // first absent is the one named in the exception, even if later ones are absent too.
    missingId: {
      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(id, rootView);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      View progressCircular = ViewBindings.findChildViewById(id, rootView);
      if (progressCircular == null) {
        break missingId;
      }
      // The indicator is kept as a nested LoadingBinding built from the found View rather than as
      // the View itself.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      // Taken from the root itself rather than looked up, so it cannot be missing and is the same
      // object that getRoot returns.
      RelativeLayout subcategoryRecipesLayout = (RelativeLayout) rootView;

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentUserRecipeListBinding((RelativeLayout) rootView, loadingLayout,
          binding_progressCircular, subcategoryRecipesLayout, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
