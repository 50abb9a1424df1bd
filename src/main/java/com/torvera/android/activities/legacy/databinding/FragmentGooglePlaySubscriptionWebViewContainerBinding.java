/*
 * Binds the fragment_google_play_subscription_web_view_container layout, whose root is a
 * FrameLayout, to typed fields for two buttons, a FragmentContainerView, a TextView and a
 * LinearLayout. inflate creates the tree without attaching it, adds it to the parent when asked,
 * then calls bind. bind resolves the five ids in a fixed order and returns a fully populated
 * instance only when all of them are found; otherwise it throws.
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

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentGooglePlaySubscriptionWebViewContainerBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final Button detailButton;

  /**
   * Typed as a FragmentContainerView, so callers get the container and not any content placed
   * inside it.
   */
  public final FragmentContainerView googlePlaySubscriptionWebView;

  public final Button inquiryButton;

  public final TextView inquiryErrorTextView;

  public final LinearLayout inquiryView;

  /**
   * Reached only from bind, which never passes null, so code holding an instance can use the five
   * public fields without null checks.
   */
  private FragmentGooglePlaySubscriptionWebViewContainerBinding(FrameLayout rootView,
      Button detailButton, FragmentContainerView googlePlaySubscriptionWebView,
      Button inquiryButton, TextView inquiryErrorTextView,
      LinearLayout inquiryView) {
    this.rootView = rootView;
    this.detailButton = detailButton;
    this.googlePlaySubscriptionWebView = googlePlaySubscriptionWebView;
    this.inquiryButton = inquiryButton;
    this.inquiryErrorTextView = inquiryErrorTextView;
    this.inquiryView = inquiryView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentGooglePlaySubscriptionWebViewContainerBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_google_play_subscription_web_view_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentGooglePlaySubscriptionWebViewContainerBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the one error path after it, which reads
    // the last assigned id. On success, the return inside the block skips that path entirely.
    missingId: {
      id = R.id.detail_button;
      Button detailButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.google_play_subscription_web_view;
      FragmentContainerView googlePlaySubscriptionWebView = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
      if (googlePlaySubscriptionWebView == null) {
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

      return new FragmentGooglePlaySubscriptionWebViewContainerBinding((FrameLayout) rootView,
          detailButton, googlePlaySubscriptionWebView, inquiryButton, inquiryErrorTextView,
          inquiryView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into a readable name of the form package:id/entry. A
    // NullPointerException is thrown even though the cause is a layout that lacks the view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
