/*
 * Has the same shape as ViewTieupListBinding but is bound to view_top_tieup_list: a LinearLayout
 * root plus an ImageView, a TextView and a child LinearLayout, found by the same three IDs.
 * Instances are created only through bind or inflate because the constructor is private, so every
 * instance has all three views non-null.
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

public final class ViewTopTieupListBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView prImage;

  public final TextView readMoreTieupButton;

  public final LinearLayout tieupTextList;

  private ViewTopTieupListBinding(LinearLayout rootView, ImageView prImage,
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

  public static ViewTopTieupListBinding bind(View rootView) {
    int id;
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

      return new ViewTopTieupListBinding((LinearLayout) rootView, prImage, readMoreTieupButton, tieupTextList);
    }
    // The exception type is NullPointerException even though nothing was dereferenced, so callers
    // handling a missing-view failure must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewTopTieupListBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater read layout params from parent
    // without attaching; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.view_top_tieup_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
