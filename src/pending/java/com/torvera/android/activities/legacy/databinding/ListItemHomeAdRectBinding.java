/*
 * Binds a list row whose FrameLayout root holds one AdContainerLayout, looked up once in bind and
 * kept as homeAd. There is no inflate here, so the row view must already exist.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.browser.trusted.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.ads.view.AdContainerLayout;

import f5.ViewBinding;

public final class ListItemHomeAdRectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AdContainerLayout homeAd;

  private ListItemHomeAdRectBinding(@NonNull FrameLayout rootView,
      @NonNull AdContainerLayout homeAd) {
    this.rootView = rootView;
    this.homeAd = homeAd;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeAdRectBinding bind(@NonNull View rootView) {
    int id;
    // If home_ad is absent, the block exits and the message names that ID; a root that is not a
    // FrameLayout fails at the cast below instead.
    missingId: {
      id = R.id.home_ad;
      AdContainerLayout homeAd = ViewBindings.findChildViewById(id, rootView);
      if (homeAd == null) {
        break missingId;
      }

      return new ListItemHomeAdRectBinding((FrameLayout) rootView, homeAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
