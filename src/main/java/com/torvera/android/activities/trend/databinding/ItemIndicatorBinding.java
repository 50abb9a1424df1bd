/*
 * Wraps the item_indicator layout, whose root is a single ImageView, so no child lookups are
 * needed. inflate builds it, optionally attaches it, and passes it to bind.
 */
package com.torvera.android.activities.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.trend.R;

import androidx.viewbinding.ViewBinding;

public final class ItemIndicatorBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * Same object as the root returned by getRoot(); bind stores the one ImageView in both places.
   */
  @NonNull
  public final ImageView image;

  private ItemIndicatorBinding(@NonNull ImageView rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_indicator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorBinding bind(@NonNull View rootView) {
    // Because there are no lookups, this explicit check is the only way bind rejects input. A null
    // root throws NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an ImageView throws ClassCastException here.
    ImageView image = (ImageView) rootView;
    return new ItemIndicatorBinding((ImageView) rootView, image);
  }
}
