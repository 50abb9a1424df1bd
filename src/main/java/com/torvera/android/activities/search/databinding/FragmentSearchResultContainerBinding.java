/*
 * Holds typed references to the six required children of the fragment_search_result_container
 * layout, whose root is a LinearLayout. inflate builds the tree from the layout and passes it to
 * bind. bind finds each child by id in a fixed order and throws, naming the first one it cannot
 * find. The progress_circular child is an included layout, so it is stored as a LoadingBinding
 * built on that view rather than as a bare view.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.legacy.databinding.LoadingBinding;
import com.torvera.android.activities.search.R;
import com.torvera.android.ads.view.AdContainerLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSearchResultContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarSearchResult;

  /**
   * Holds a LoadingBinding made from the view found under progress_circular, not that view itself.
   */
  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final FrameLayout progressContainerLayout;

  @NonNull
  public final AdContainerLayout searchHeaderAdContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private; only bind calls it, and only after every lookup has succeeded.
   */
  private FragmentSearchResultContainerBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarSearchResult, @NonNull LoadingBinding progressCircular,
      @NonNull FrameLayout progressContainerLayout,
      @NonNull AdContainerLayout searchHeaderAdContainer, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarSearchResult = appBarSearchResult;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.searchHeaderAdContainer = searchHeaderAdContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, while a non-null parent still supplies the
    // root's layout parameters. attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultContainerBinding bind(@NonNull View rootView) {
    // Kept outside the block so the error path after a break knows which id failed.
    int id;
    missingId: {
      id = R.id.app_bar_search_result;
      AppBarLayout appBarSearchResult = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarSearchResult == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // Fetched as a plain View, without a cast, because it is the root of an included layout that
      // gets its own binding next.
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      // Reached only when progressCircular is non-null, so LoadingBinding.bind never receives
      // null; whatever it does runs before the lookups for the later ids.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.progress_container_layout;
      FrameLayout progressContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.search_header_ad_container;
      AdContainerLayout searchHeaderAdContainer = (AdContainerLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchHeaderAdContainer == null) {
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

      // The root is cast to LinearLayout, the root type this binding holds; a root of any other
      // type throws ClassCastException here.
      return new FragmentSearchResultContainerBinding((LinearLayout) rootView, appBarSearchResult,
          binding_progressCircular, progressContainerLayout, searchHeaderAdContainer, tabLayout,
          viewPager);
    }
    // Example: if tab_layout is missing, id still holds R.id.tab_layout, view_pager is never
    // looked up, and the message ends with the resource name of the form package:id/tab_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
