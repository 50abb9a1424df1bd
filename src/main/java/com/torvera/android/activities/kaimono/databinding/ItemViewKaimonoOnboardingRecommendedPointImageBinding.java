/*
 * Binds the item_view_kaimono_onboarding_recommended_point_image layout, a ConstraintLayout root
 * with one required ImageView. inflate creates the view tree, adds it to parent only on request,
 * and hands the root to bind. bind finds the image by ID and builds the binding, or throws a
 * NullPointerException naming the resource.
 */
package com.torvera.android.activities.kaimono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kaimono.R;

import androidx.viewbinding.ViewBinding;

public final class ItemViewKaimonoOnboardingRecommendedPointImageBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView imageView;

  private ItemViewKaimonoOnboardingRecommendedPointImageBinding(
      ConstraintLayout rootView, ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewKaimonoOnboardingRecommendedPointImageBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root rather than parent, so bind
    // receives the right view. parent still provides layout params.
    View root = inflater.inflate(R.layout.item_view_kaimono_onboarding_recommended_point_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewKaimonoOnboardingRecommendedPointImageBinding bind(View rootView) {
    // Looks up the required child view; if it is missing, it is reported by its ID.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout, or this cast throws.
      return new ItemViewKaimonoOnboardingRecommendedPointImageBinding((ConstraintLayout) rootView,
          imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
