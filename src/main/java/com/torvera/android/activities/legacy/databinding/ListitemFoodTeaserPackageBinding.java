/*
 * Wraps an item view whose root is a FrameLayout and exposes six typed child views as final
 * fields. The static bind method looks up each child by id in a fixed order, casts it to its
 * expected widget type, and passes them with the root to the private constructor. If any lookup
 * returns null, bind throws and names the id that failed. There is no inflate method here, so the
 * caller supplies an already inflated view to bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ListitemFoodTeaserPackageBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; its declared FrameLayout type is why bind
   * casts the root to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View overlayContainer;

  @NonNull
  public final TextView packageDescription;

  @NonNull
  public final ShapeableImageView packageImage;

  @NonNull
  public final LinearLayout packageInfoContainer;

  @NonNull
  public final ImageView packageServiceIcon;

  @NonNull
  public final TextView packageServiceName;

  /**
   * Private, so bind is the only way to get an instance, and bind calls this only after every
   * lookup has returned a non-null view.
   */
  private ListitemFoodTeaserPackageBinding(@NonNull FrameLayout rootView,
      @NonNull View overlayContainer, @NonNull TextView packageDescription,
      @NonNull ShapeableImageView packageImage, @NonNull LinearLayout packageInfoContainer,
      @NonNull ImageView packageServiceIcon, @NonNull TextView packageServiceName) {
    this.rootView = rootView;
    this.overlayContainer = overlayContainer;
    this.packageDescription = packageDescription;
    this.packageImage = packageImage;
    this.packageInfoContainer = packageInfoContainer;
    this.packageServiceIcon = packageServiceIcon;
    this.packageServiceName = packageServiceName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFoodTeaserPackageBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id of the lookup
    // that just failed, which the code after the block turns into a resource name.
    int id;
    // Every failed lookup breaks out of this block, and the block otherwise ends in a return, so
    // control reaches the code after it only when a view is missing.
    missingId: {
      id = R.id.overlay_container;
      View overlayContainer = ViewBindings.findChildViewById(rootView, id);
      if (overlayContainer == null) {
        break missingId;
      }

      id = R.id.package_description;
      TextView packageDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageDescription == null) {
        break missingId;
      }

      id = R.id.package_image;
      ShapeableImageView packageImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (packageImage == null) {
        break missingId;
      }

      id = R.id.package_info_container;
      LinearLayout packageInfoContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (packageInfoContainer == null) {
        break missingId;
      }

      id = R.id.package_service_icon;
      ImageView packageServiceIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (packageServiceIcon == null) {
        break missingId;
      }

      id = R.id.package_service_name;
      TextView packageServiceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (packageServiceName == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found; a root of another type throws
      // ClassCastException here.
      return new ListitemFoodTeaserPackageBinding((FrameLayout) rootView, overlayContainer,
          packageDescription, packageImage, packageInfoContainer, packageServiceIcon,
          packageServiceName);
    }
    // getResourceName gives the full package:type/entry name of the failed id. Lookups run in
    // field order, so if both package_image and package_service_name are absent, only
    // package_image is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
