/*
 * Gives typed access to the AdContainerLayout inside the item_trend_contents_ad_rect layout, plus
 * the ConstraintLayout root. inflate builds the layout, adds it to the parent only when asked, and
 * calls bind. bind finds the single required child or throws a NullPointerException naming it.
 */
package com.torvera.android.activities.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.trend.R;
import com.torvera.android.ads.view.AdContainerLayout;

import androidx.viewbinding.ViewBinding;

public final class ItemTrendContentsAdRectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one child the holder exposes. Its presence is the only condition bind checks before
   * building the holder.
   */
  @NonNull
  public final AdContainerLayout adContainer;

  private ItemTrendContentsAdRectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AdContainerLayout adContainer) {
    this.rootView = rootView;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrendContentsAdRectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_trend_contents_ad_rect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendContentsAdRectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.ad_container;
      // If the root is not a ViewGroup, this lookup returns null, and the error then names
      // ad_container.
      AdContainerLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      return new ItemTrendContentsAdRectBinding((ConstraintLayout) rootView, adContainer);
    }
    // Because there is only one lookup, id can only be R.id.ad_container when this line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
