/*
 * Wraps the no_result_in_kitchen layout, a FrameLayout holding an image view and a text view.
 * inflate builds the view tree under the given parent, optionally attaches it, and then hands the
 * root to bind. bind looks up both children by ID through b_2.k. It throws a NullPointerException
 * naming the first one that is absent.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.b_2;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.legacy.R$layout;

import f5.a_2;

public final class NoResultInKitchenBinding implements a_2 {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView noResultImageView;

  @NonNull
  public final TextView noResultTextView;

  private NoResultInKitchenBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView noResultImageView, @NonNull TextView noResultTextView) {
    this.rootView = rootView;
    this.noResultImageView = noResultImageView;
    this.noResultTextView = noResultTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultInKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passing parent with false applies the parent's layout parameters without attaching the view.
    // The call therefore returns the layout's own FrameLayout root rather than parent, and the
    // addView below attaches it only when asked.
    View root = inflater.inflate(R$layout.no_result_in_kitchen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoResultInKitchenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.noResultImageView;
      ImageView noResultImageView = (ImageView) b_2.k(id, rootView);
      if (noResultImageView == null) {
        break missingId;
      }
      id = R$id.noResultTextView;
      TextView noResultTextView = (TextView) b_2.k(id, rootView);
      if (noResultTextView == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both children are found, so a wrong root type
      // surfaces as ClassCastException rather than a missing-view error.
      return new NoResultInKitchenBinding((FrameLayout) rootView, noResultImageView,
          noResultTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
