/*
 * Inflates the subscription web-view screen and binds five of its views, among them a
 * FragmentContainerView that the binding only holds a reference to. The inflate overloads create
 * the tree from the layout resource and pass its root to bind. bind looks up each child by id in
 * field order and stops at the first missing one, reporting it by resource name. Otherwise it
 * builds the immutable holder around the FrameLayout root.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGooglePlaySubscriptionWebViewBinding implements ViewBinding {
  public final Button detailButton;

  public final Button inquiryButton;

  public final TextView inquiryErrorTextView;

  public final LinearLayout inquiryView;

  public final FragmentContainerView webViewContainer;

  private final FrameLayout rootView;

  private ActivityGooglePlaySubscriptionWebViewBinding(FrameLayout rootView,
      Button detailButton, Button inquiryButton,
      TextView inquiryErrorTextView, LinearLayout inquiryView,
      FragmentContainerView webViewContainer) {
    this.rootView = rootView;
    this.detailButton = detailButton;
    this.inquiryButton = inquiryButton;
    this.inquiryErrorTextView = inquiryErrorTextView;
    this.inquiryView = inquiryView;
    this.webViewContainer = webViewContainer;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityGooglePlaySubscriptionWebViewBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only lends layout parameters during inflation. The root joins the parent through
   * addView only when attachToParent is true, so a null parent is accepted only with false.
   */
  public static ActivityGooglePlaySubscriptionWebViewBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_play_subscription_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The labeled block lets any failed lookup jump straight to the error code below. Because id is
   * reassigned before every lookup, the message names the first absent view. For example, a layout
   * without web_view_container passes the first four checks and reports that resource.
   */
  public static ActivityGooglePlaySubscriptionWebViewBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.detail_button;
      Button detailButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.inquiry_button;
      Button inquiryButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (inquiryButton == null) {
        break missingId;
      }

      id = R.id.inquiry_error_text_view;
      TextView inquiryErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (inquiryErrorTextView == null) {
        break missingId;
      }

      id = R.id.inquiry_view;
      LinearLayout inquiryView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (inquiryView == null) {
        break missingId;
      }

      id = R.id.web_view_container;
      // Only the container view is looked up here. Nothing in this method places content into it.
      FragmentContainerView webViewContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (webViewContainer == null) {
        break missingId;
      }

      // This line runs only after all five lookups succeeded. The root must be a FrameLayout for
      // the cast to hold.
      return new ActivityGooglePlaySubscriptionWebViewBinding((FrameLayout) rootView, detailButton,
          inquiryButton, inquiryErrorTextView, inquiryView, webViewContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
