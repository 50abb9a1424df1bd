/*
 * Binds a banner row holding one ShapeableImageView, keeping the root as a plain View so any root
 * type is accepted. It implements binding.ViewBinding and looks the banner up through
 * ViewFinder.findChildViewById, which takes the id first and the root second. inflate creates the
 * row and calls bind, which returns the binding or throws naming the missing id.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import views.ViewFinder;

import binding.ViewBinding;

public final class ListitemFoodPsBannerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ShapeableImageView foodPsBanner;

  private ListitemFoodPsBannerBinding(@NonNull View rootView,
      @NonNull ShapeableImageView foodPsBanner) {
    this.rootView = rootView;
    this.foodPsBanner = foodPsBanner;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemFoodPsBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.listitem_food_ps_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemFoodPsBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.food_ps_banner;
      // The returned view is cast to ShapeableImageView before the null test, so a view of another
      // type with this id throws ClassCastException.
      ShapeableImageView foodPsBanner =
          (ShapeableImageView) ViewFinder.findChildViewById(id, rootView);
      if (foodPsBanner == null) {
        break missingId;
      }

      // The root is stored uncast, so bind places no constraint on the layout's root type.
      return new ListitemFoodPsBannerBinding(rootView, foodPsBanner);
    }
    // Example: without a food_ps_banner view, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
