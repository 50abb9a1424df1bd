/*
 * Binds the view_kaimono_onboarding_mart_station_setting layout to its button, image and text.
 * inflate builds the tree with attachToRoot false, adds the root to parent on request, and passes
 * it to bind. bind finds the three children by ID and constructs the binding only when each is
 * present.
 */
package com.torvera.android.activities.kaimono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kaimono.R;

import androidx.viewbinding.ViewBinding;

public final class ViewKaimonoOnboardingMartStationSettingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button button;

  public final ImageView imageView;

  public final TextView textView;

  private ViewKaimonoOnboardingMartStationSettingBinding(ConstraintLayout rootView,
      Button button, ImageView imageView, TextView textView) {
    this.rootView = rootView;
    this.button = button;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewKaimonoOnboardingMartStationSettingBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root here rather than parent, which is what bind expects.
    View root = inflater.inflate(R.layout.view_kaimono_onboarding_mart_station_setting, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewKaimonoOnboardingMartStationSettingBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Lookups run in the order button, imageView, textView, and a miss breaks out with id naming
    // that child. If imageView and textView are both absent, imageView is reported.
    missingId: {
      id = R.id.button;
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ConstraintLayout.
      return new ViewKaimonoOnboardingMartStationSettingBinding((ConstraintLayout) rootView, button,
          imageView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
