/*
 * Binds the view_in_feed_ad layout, whose root is a ConstraintLayout, to six typed child views,
 * including a thumbnail image and its FrameLayout container. inflate creates the layout without
 * attaching it, attaches it only on request, and delegates to bind. bind resolves the children in
 * a fixed order and either returns a complete binding or throws. Because the constructor is
 * private, callers never receive a binding with null views.
 */
package com.torvera.android.ads.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.torvera.android.ads.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewInFeedAdBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout. bind does not check its type first,
   * so a root of another class throws ClassCastException only after all six children are found.
   */
  private final ConstraintLayout rootView;

  public final TextView adLabel;

  public final TextView readText;

  public final ShapeableImageView thumbImage;

  public final FrameLayout thumbImageContainer;

  public final TextView titleText;

  public final TextView userText;

  private ViewInFeedAdBinding(ConstraintLayout rootView, TextView adLabel, TextView readText,
      ShapeableImageView thumbImage, FrameLayout thumbImageContainer, TextView titleText,
      TextView userText) {
    this.rootView = rootView;
    this.adLabel = adLabel;
    this.readText = readText;
    this.thumbImage = thumbImage;
    this.thumbImageContainer = thumbImageContainer;
    this.titleText = titleText;
    this.userText = userText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ViewInFeedAdBinding bind(View rootView) {
    int id;
    // Lookups run in the order ad_label, read_text, thumb_image, thumb_image_container,
    // title_text, user_text. id is reassigned before each one, so if read_text and user_text were
    // both absent the exception would name read_text.
    missingId: {
      id = R.id.ad_label;
      TextView adLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adLabel == null) {
        break missingId;
      }

      id = R.id.read_text;
      TextView readText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readText == null) {
        break missingId;
      }

      id = R.id.thumb_image;
      ShapeableImageView thumbImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumbImage == null) {
        break missingId;
      }

      id = R.id.thumb_image_container;
      FrameLayout thumbImageContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (thumbImageContainer == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.user_text;
      TextView userText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userText == null) {
        break missingId;
      }

      return new ViewInFeedAdBinding((ConstraintLayout) rootView, adLabel, readText, thumbImage,
          thumbImageContainer, titleText, userText);
    }
    // getResourceName needs id to be a defined resource, and here it is always one of the six
    // constants assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ViewInFeedAdBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_in_feed_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
