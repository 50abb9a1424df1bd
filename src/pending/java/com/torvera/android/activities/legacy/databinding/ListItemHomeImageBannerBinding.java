/*
 * Binds an existing banner row, keeping its root and the ShapeableImageView with ID banner. The
 * root is stored as a plain View, so unlike the other row bindings no cast is made and any root
 * type is accepted.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.browser.trusted.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import f5.ViewBinding;

public final class ListItemHomeImageBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView banner;

  private ListItemHomeImageBannerBinding(@NonNull View rootView,
      @NonNull ShapeableImageView banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeImageBannerBinding bind(@NonNull View rootView) {
    int id;
    // A null result for banner exits the block, and the exception then reports the banner ID by
    // name.
    missingId: {
      id = R.id.banner;
      ShapeableImageView banner = ViewBindings.findChildViewById(id, rootView);
      if (banner == null) {
        break missingId;
      }

      return new ListItemHomeImageBannerBinding(rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
