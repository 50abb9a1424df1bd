/*
 * Binds the view_tieup_list layout, whose LinearLayout root holds an ImageView, a TextView and a
 * nested LinearLayout. bind looks up the three children and returns a binding only when all exist;
 * otherwise it throws with the missing ID's resource name. inflate builds the layout, optionally
 * attaches it, then calls bind.
 */
package com.torvera.android.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.ads.R;

public final class ViewTieupListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView prImage;

  public final TextView readMoreTieupButton;

  /**
   * This child container is found by tieup_text_list and is distinct from the root; unlike the row
   * bindings, no field here is aliased to getRoot.
   */
  public final LinearLayout tieupTextList;

  private ViewTieupListBinding(LinearLayout rootView, ImageView prImage,
      TextView readMoreTieupButton, LinearLayout tieupTextList) {
    this.rootView = rootView;
    this.prImage = prImage;
    this.readMoreTieupButton = readMoreTieupButton;
    this.tieupTextList = tieupTextList;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ViewTieupListBinding bind(View rootView) {
    int id;
    // Only the first missing view is reported: if pr_image is absent, the block breaks before
    // read_more_tieup_button or tieup_text_list are searched.
    missingId: {
      id = R.id.pr_image;
      ImageView prImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (prImage == null) {
        break missingId;
      }

      id = R.id.read_more_tieup_button;
      TextView readMoreTieupButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readMoreTieupButton == null) {
        break missingId;
      }

      id = R.id.tieup_text_list;
      LinearLayout tieupTextList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tieupTextList == null) {
        break missingId;
      }

      return new ViewTieupListBinding((LinearLayout) rootView, prImage, readMoreTieupButton, tieupTextList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewTieupListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_tieup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
