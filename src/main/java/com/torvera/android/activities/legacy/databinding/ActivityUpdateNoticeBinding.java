/*
 * Gives typed access to the activity_update_notice layout: a LinearLayout root with a ViewPager2,
 * a TabLayout, three buttons and the LinearLayout that groups them. inflate builds the tree,
 * optionally adds it to a parent, and passes the root to bind. bind resolves the six children in a
 * fixed order and either returns a fully populated binding or throws naming the first missing ID.
 * Every field is non-null once construction succeeds.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.tabs.TabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityUpdateNoticeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout buttonGroup;

  @NonNull
  public final Button closeButton;

  /**
   * A TabLayout held under the name indicator; nothing in this class links it to viewPager, so any
   * pairing is done by the caller.
   */
  @NonNull
  public final TabLayout indicator;

  @NonNull
  public final Button nextNoticeButton;

  @NonNull
  public final Button showDetailsButton;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityUpdateNoticeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout buttonGroup, @NonNull Button closeButton, @NonNull TabLayout indicator,
      @NonNull Button nextNoticeButton, @NonNull Button showDetailsButton,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.buttonGroup = buttonGroup;
    this.closeButton = closeButton;
    this.indicator = indicator;
    this.nextNoticeButton = nextNoticeButton;
    this.showDetailsButton = showDetailsButton;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; when attachToParent is true the root is added through
    // addView afterwards, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.activity_update_notice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateNoticeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump straight to the exception with id still set
    // to that lookup's ID.
    missingId: {
      id = R.id.button_group;
      LinearLayout buttonGroup = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (buttonGroup == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.indicator;
      TabLayout indicator = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both this and view_pager are missing, only
      // next_notice_button is reported.
      id = R.id.next_notice_button;
      Button nextNoticeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (nextNoticeButton == null) {
        break missingId;
      }

      id = R.id.show_details_button;
      Button showDetailsButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (showDetailsButton == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups pass; another root type throws
      // ClassCastException here.
      return new ActivityUpdateNoticeBinding((LinearLayout) rootView, buttonGroup, closeButton,
          indicator, nextNoticeButton, showDetailsButton, viewPager);
    }
    // Reached only through a break; the stored ID becomes its resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
