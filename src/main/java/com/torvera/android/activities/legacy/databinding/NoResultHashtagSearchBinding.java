/*
 * Wraps an existing ConstraintLayout view with two ImageView children. bind looks up image1 and
 * then image2 by id, casts both, and builds the instance. It throws and names the first id that
 * was not found.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;


public final class NoResultHashtagSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  /**
   * Private; bind calls it only when both images were found, so neither field is null.
   */
  private NoResultHashtagSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image1, @NonNull ImageView image2) {
    this.rootView = rootView;
    this.image1 = image1;
    this.image2 = image2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultHashtagSearchBinding bind(@NonNull View rootView) {
    // Records the id of the current lookup so a break can report it.
    int id;
    missingId: {
      id = R.id.image1;
      ImageView image1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      // Looked up second, so if image1 is also absent only image1 appears in the error.
      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      // Casts the root after both lookups; a non-ConstraintLayout root throws ClassCastException.
      return new NoResultHashtagSearchBinding((ConstraintLayout) rootView, image1, image2);
    }
    // getResourceName turns the stored id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
