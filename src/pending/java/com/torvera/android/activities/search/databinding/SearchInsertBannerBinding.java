/*
 * Binds a banner card from a view tree the caller has already created: a LinearLayout root holding
 * a banner ImageView, an InsertableCardHeaderView header and a FrameLayout overlay. bind looks
 * them up in the order banner, header, image_overlay and returns the holder only if all three
 * exist. Otherwise it throws a NullPointerException naming the first one not found.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.search.viper.searchresult.recyclerview.InsertableCardHeaderView;

public final class SearchInsertBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final InsertableCardHeaderView header;

  @NonNull
  public final FrameLayout imageOverlay;

  private SearchInsertBannerBinding(@NonNull LinearLayout rootView, @NonNull ImageView banner,
      @NonNull InsertableCardHeaderView header, @NonNull FrameLayout imageOverlay) {
    this.rootView = rootView;
    this.banner = banner;
    this.header = header;
    this.imageOverlay = imageOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchInsertBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      // This is looked up first, so a layout lacking all three views reports banner.
      id = R.id.banner;
      ImageView banner = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.header;
      InsertableCardHeaderView header = (InsertableCardHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.image_overlay;
      FrameLayout imageOverlay = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageOverlay == null) {
        break missingId;
      }

      // The root is cast only here, after every child is found; a root other than a LinearLayout
      // throws ClassCastException at this point.
      return new SearchInsertBannerBinding((LinearLayout) rootView, banner, header, imageOverlay);
    }
    // This line is reached only through a break, so id holds the id of the lookup that just
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
