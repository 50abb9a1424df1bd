/*
 * Holds typed references to the views of a CoordinatorLayout-rooted layout: app bar, texts,
 * images, tabs and a ViewPager2. The static bind method looks up each required child by id in a
 * fixed order and stops at the first one absent, throwing with that resource's name. When every
 * child is found, it builds the holder, whose fields are all final. getRoot returns the view that
 * was passed to bind.
 */
package com.torvera.android.activities.hashtagdetails.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.hashtagdetails.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentHashtagDetailsBinding implements ViewBinding {
  private final CoordinatorLayout rootView;

  public final AppBarLayout appBar;

  public final TextView hashtagText;

  public final ImageView imageView;

  /**
   * Same object as the root view; bind casts the root rather than looking it up by id.
   */
  public final CoordinatorLayout rootLayout;

  public final TabLayout tabLayout;

  public final TextView userCountText;

  public final ImageView userImageViewCenterEnd;

  public final ImageView userImageViewCenterStart;

  public final ImageView userImageViewEnd;

  public final ImageView userImageViewStart;

  public final ViewPager2 viewPager;

  private FragmentHashtagDetailsBinding(CoordinatorLayout rootView,
      AppBarLayout appBar, TextView hashtagText, ImageView imageView,
      CoordinatorLayout rootLayout, TabLayout tabLayout,
      TextView userCountText, ImageView userImageViewCenterEnd,
      ImageView userImageViewCenterStart, ImageView userImageViewEnd,
      ImageView userImageViewStart, ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.hashtagText = hashtagText;
    this.imageView = imageView;
    this.rootLayout = rootLayout;
    this.tabLayout = tabLayout;
    this.userCountText = userCountText;
    this.userImageViewCenterEnd = userImageViewCenterEnd;
    this.userImageViewCenterStart = userImageViewCenterStart;
    this.userImageViewEnd = userImageViewEnd;
    this.userImageViewStart = userImageViewStart;
    this.viewPager = viewPager;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a CoordinatorLayout and contain all ten looked-up ids. They are checked in
   * declaration order, so only the first missing view is reported.
   */
  public static FragmentHashtagDetailsBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.app_bar;
      // A null lookup breaks out with id still naming this view. For example, if app_bar is found
      // but hashtag_text is not, id holds R.id.hashtag_text and the message carries its resource
      // name.
      AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.hashtag_text;
      TextView hashtagText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hashtagText == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast here, after the first three lookups succeed, so a root of another type
      // throws ClassCastException only once those three views exist.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.user_count_text;
      TextView userCountText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userCountText == null) {
        break missingId;
      }

      id = R.id.user_image_view_center_end;
      ImageView userImageViewCenterEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageViewCenterEnd == null) {
        break missingId;
      }

      id = R.id.user_image_view_center_start;
      ImageView userImageViewCenterStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageViewCenterStart == null) {
        break missingId;
      }

      id = R.id.user_image_view_end;
      ImageView userImageViewEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageViewEnd == null) {
        break missingId;
      }

      id = R.id.user_image_view_start;
      ImageView userImageViewStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userImageViewStart == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentHashtagDetailsBinding((CoordinatorLayout) rootView, appBar, hashtagText,
          imageView, rootLayout, tabLayout, userCountText, userImageViewCenterEnd,
          userImageViewCenterStart, userImageViewEnd, userImageViewStart, viewPager);
    }
    // Reached only through a break, so id is always the last one assigned: the id whose lookup
    // returned null.
    String resourceName = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException at bind time rather than later, when a
    // field would first be used.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
