/*
 * Inflates the subscription screen layout and holds typed references to eight of its views:
 * buttons, text views, two LinearLayouts and a ScrollView. The inflate overloads turn the layout
 * resource into a view tree and hand its root to bind. bind finds each child by id in the same
 * order as the fields and fails fast on the first one it cannot find. If every lookup succeeds, it
 * passes the views and the FrameLayout root to the private constructor. The resulting object is
 * immutable, and callers reach the top view only through getRoot.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityGooglePlayPsSubscriptionBinding implements ViewBinding {
  public final LinearLayout aboutPsTermsLayout;

  public final Button detailButton;

  public final Button googlePlayPsSubscriptionRestorationButton;

  public final TextView googlePlaySubscriptionRestoreOnlyDescription;

  public final Button inquiryButton;

  public final TextView inquiryErrorTextView;

  public final LinearLayout inquiryView;

  public final ScrollView scrollView;

  /**
   * The root is kept private and exposed through getRoot. Its covariant FrameLayout return type
   * lets callers use it without a cast.
   */
  private final FrameLayout rootView;

  private ActivityGooglePlayPsSubscriptionBinding(FrameLayout rootView,
      LinearLayout aboutPsTermsLayout, Button detailButton,
      Button googlePlayPsSubscriptionRestorationButton,
      TextView googlePlaySubscriptionRestoreOnlyDescription, Button inquiryButton,
      TextView inquiryErrorTextView, LinearLayout inquiryView,
      ScrollView scrollView) {
    this.rootView = rootView;
    this.aboutPsTermsLayout = aboutPsTermsLayout;
    this.detailButton = detailButton;
    this.googlePlayPsSubscriptionRestorationButton = googlePlayPsSubscriptionRestorationButton;
    this.googlePlaySubscriptionRestoreOnlyDescription = googlePlaySubscriptionRestoreOnlyDescription;
    this.inquiryButton = inquiryButton;
    this.inquiryErrorTextView = inquiryErrorTextView;
    this.inquiryView = inquiryView;
    this.scrollView = scrollView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityGooglePlayPsSubscriptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so it can supply layout parameters. Attaching is
   * done separately with addView, and only when attachToParent is true, which then requires a
   * non-null parent.
   */
  public static ActivityGooglePlayPsSubscriptionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_google_play_ps_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id always holds the id of the lookup currently being tried, so a break leaves the id of the
   * first absent view in it. For example, if only inquiry_button is missing, the four earlier
   * lookups succeed and id is R.id.inquiry_button when control leaves the block. Later views are
   * not searched after that point.
   */
  public static ActivityGooglePlayPsSubscriptionBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.about_ps_terms_layout;
      LinearLayout aboutPsTermsLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (aboutPsTermsLayout == null) {
        break missingId;
      }

      id = R.id.detail_button;
      Button detailButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.google_play_ps_subscription_restoration_button;
      Button googlePlayPsSubscriptionRestorationButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (googlePlayPsSubscriptionRestorationButton == null) {
        break missingId;
      }

      id = R.id.google_play_subscription_restore_only_description;
      TextView googlePlaySubscriptionRestoreOnlyDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (googlePlaySubscriptionRestoreOnlyDescription == null) {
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

      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // This line runs only when all eight views were found. The root must be a FrameLayout or the
      // cast throws.
      return new ActivityGooglePlayPsSubscriptionBinding((FrameLayout) rootView, aboutPsTermsLayout,
          detailButton, googlePlayPsSubscriptionRestorationButton,
          googlePlaySubscriptionRestoreOnlyDescription, inquiryButton, inquiryErrorTextView,
          inquiryView, scrollView);
    }
    // getResourceName turns the numeric id back into its full resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
