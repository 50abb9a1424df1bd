/*
 * Gives typed access to the eight child views of the fragment_trend_contents_container layout,
 * along with its ConstraintLayout root, through final fields filled by bind. Unlike the other
 * bindings here, this class has no inflate method, so the caller inflates the layout and passes
 * its root to bind. bind throws instead of returning a binding with any null field.
 */
package com.torvera.android.activities.trend.databinding;

import com.torvera.android.activities.trend.R;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.ui.widget.ProgressView;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBinding;

public final class FragmentTrendContentsContainerBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final FrameLayout deviceBannerContainer;

  public final ProgressView progressCircular;

  public final FrameLayout progressContainerLayout;

  public final TextView remoteDeviceBanner;

  public final TextView supportContactDeviceBanner;

  public final FrameLayout tabContainer;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  private FragmentTrendContentsContainerBinding(ConstraintLayout rootView,
      FrameLayout deviceBannerContainer, ProgressView progressCircular,
      FrameLayout progressContainerLayout, TextView remoteDeviceBanner,
      TextView supportContactDeviceBanner, FrameLayout tabContainer, TabLayout tabLayout,
      ViewPager2 viewPager) {
    // Each argument is stored as given; bind has already checked that none of the child views is
    // null.
    this.rootView = rootView;
    this.deviceBannerContainer = deviceBannerContainer;
    this.progressCircular = progressCircular;
    this.progressContainerLayout = progressContainerLayout;
    this.remoteDeviceBanner = remoteDeviceBanner;
    this.supportContactDeviceBanner = supportContactDeviceBanner;
    this.tabContainer = tabContainer;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * id tracks the view currently being looked up. When ViewBindings.findChildViewById returns null,
   * the loop breaks out of the block and the exception names that ID. Views are checked in the
   * order listed, so only the first missing one is reported.
   */
  public static FragmentTrendContentsContainerBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.device_banner_container;
      // ViewBindings.findChildViewById looks below rootView, and each result is cast to the type
      // declared for that ID. A view of another class with the same ID fails with
      // ClassCastException rather than taking the null break.
      FrameLayout deviceBannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (deviceBannerContainer == null) {
        break missingId;
      }

      // ProgressView is a project widget type, so the layout must declare that class for this ID
      // for the cast to succeed.
      id = R.id.progress_circular;
      ProgressView progressCircular = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.progress_container_layout;
      FrameLayout progressContainerLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (progressContainerLayout == null) {
        break missingId;
      }

      id = R.id.remote_device_banner;
      TextView remoteDeviceBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remoteDeviceBanner == null) {
        break missingId;
      }

      id = R.id.support_contact_device_banner;
      TextView supportContactDeviceBanner = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (supportContactDeviceBanner == null) {
        break missingId;
      }

      id = R.id.tab_container;
      FrameLayout tabContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabContainer == null) {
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

      // The root is cast to ConstraintLayout, so the layout's root must be one or this throws
      // ClassCastException.
      return new FragmentTrendContentsContainerBinding((ConstraintLayout) rootView,
          deviceBannerContainer, progressCircular, progressContainerLayout, remoteDeviceBanner,
          supportContactDeviceBanner, tabContainer, tabLayout, viewPager);
    }
    // Turns the int ID of the first missing view into its resource name, in package:type/name
    // form, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
