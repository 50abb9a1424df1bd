/*
 * Builds the crop-image screen's layout and gives callers typed references to six of its views, so
 * they read fields instead of looking views up each time. Both inflate overloads build the view
 * tree from the layout resource and pass its root to bind. bind looks the children up by id, stops
 * at the first one it cannot find, and otherwise builds the holder around the FrameLayout root.
 * Every field is final and set once in the private constructor, so a binding never changes after
 * bind returns.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.tools.image.CropImageView;
import com.torvera.android.activities.views.SelectFilterView;

import androidx.viewbinding.ViewBindings;

public final class ActivityCropimageBinding implements ViewBinding {
  public final Button cancel;

  public final ConstraintLayout footerArea;

  public final CropImageView image;

  public final TextView rotate;

  public final Button save;

  public final SelectFilterView selectFilterView;

  private final FrameLayout rootView;

  private ActivityCropimageBinding(FrameLayout rootView, Button cancel,
      ConstraintLayout footerArea, CropImageView image,
      TextView rotate, Button save, SelectFilterView selectFilterView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.footerArea = footerArea;
    this.image = image;
    this.rotate = rotate;
    this.save = save;
    this.selectFilterView = selectFilterView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivityCropimageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the parent only supplies layout parameters,
   * and the root is then added by hand when attachToParent is true. Passing a null parent with
   * attachToParent true fails at addView with a NullPointerException.
   */
  public static ActivityCropimageBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cropimage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each step stores its id in id before the lookup, so after a break the error names the exact
   * view that was absent. For example, if cancel and footer_area are found but image is not, id
   * still holds R.id.image and the message names that resource. A view found with the wrong type
   * fails at its cast with a ClassCastException instead.
   */
  public static ActivityCropimageBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.footer_area;
      ConstraintLayout footerArea = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (footerArea == null) {
        break missingId;
      }

      id = R.id.image;
      CropImageView image = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.rotate;
      TextView rotate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rotate == null) {
        break missingId;
      }

      id = R.id.save;
      Button save = (Button) ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.select_filter_view;
      SelectFilterView selectFilterView = (SelectFilterView) ViewBindings.findChildViewById(rootView, id);
      if (selectFilterView == null) {
        break missingId;
      }

      // This line runs only when all six lookups returned non-null. The cast requires the layout's
      // top view to be a FrameLayout.
      return new ActivityCropimageBinding((FrameLayout) rootView, cancel, footerArea, image, rotate,
          save, selectFilterView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
