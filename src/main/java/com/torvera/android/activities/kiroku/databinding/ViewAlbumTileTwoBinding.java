/*
 * Binds the view_album_tile_two layout, looking up eleven child views once under a
 * ConstraintLayout root and keeping them in final fields. Those views are two image slots, each
 * with date, processing, video and week views, and a top divider. inflate builds the view tree and
 * passes it to bind, which resolves the ids in order and throws on the first one not found, so a
 * returned binding has every field set.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kiroku.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ViewAlbumTileTwoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView itemOne;

  public final TextView itemOneDate;

  public final TextView itemOneProcessing;

  public final ImageView itemOneVideo;

  public final TextView itemOneWeek;

  public final ShapeableImageView itemTwo;

  public final TextView itemTwoDate;

  public final TextView itemTwoProcessing;

  public final ImageView itemTwoVideo;

  public final TextView itemTwoWeek;

  public final View topDivider;

  /**
   * Called only from bind with views already checked for null.
   */
  private ViewAlbumTileTwoBinding(ConstraintLayout rootView,
      ShapeableImageView itemOne, TextView itemOneDate,
      TextView itemOneProcessing, ImageView itemOneVideo,
      TextView itemOneWeek, ShapeableImageView itemTwo,
      TextView itemTwoDate, TextView itemTwoProcessing,
      ImageView itemTwoVideo, TextView itemTwoWeek, View topDivider) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemOneDate = itemOneDate;
    this.itemOneProcessing = itemOneProcessing;
    this.itemOneVideo = itemOneVideo;
    this.itemOneWeek = itemOneWeek;
    this.itemTwo = itemTwo;
    this.itemTwoDate = itemTwoDate;
    this.itemTwoProcessing = itemTwoProcessing;
    this.itemTwoVideo = itemTwoVideo;
    this.itemTwoWeek = itemTwoWeek;
    this.topDivider = topDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with attachToRoot false lets parent shape the layout parameters without attaching.
   * The view is added by hand only when attachToParent is true, which then needs a non-null
   * parent.
   */
  public static ViewAlbumTileTwoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_album_tile_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAlbumTileTwoBinding bind(View rootView) {
    // Tracks the id being looked up so the error path can report which one was missing.
    int id;
    missingId: {
      id = R.id.itemOne;
      // A view with this id that is not a ShapeableImageView throws ClassCastException here
      // instead of reaching the missing-id message.
      ShapeableImageView itemOne = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemOne == null) {
        break missingId;
      }

      id = R.id.itemOneDate;
      TextView itemOneDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOneDate == null) {
        break missingId;
      }

      id = R.id.itemOneProcessing;
      TextView itemOneProcessing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOneProcessing == null) {
        break missingId;
      }

      id = R.id.itemOneVideo;
      ImageView itemOneVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemOneVideo == null) {
        break missingId;
      }

      id = R.id.itemOneWeek;
      TextView itemOneWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemOneWeek == null) {
        break missingId;
      }

      id = R.id.itemTwo;
      ShapeableImageView itemTwo = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemTwo == null) {
        break missingId;
      }

      id = R.id.itemTwoDate;
      TextView itemTwoDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTwoDate == null) {
        break missingId;
      }

      id = R.id.itemTwoProcessing;
      TextView itemTwoProcessing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTwoProcessing == null) {
        break missingId;
      }

      id = R.id.itemTwoVideo;
      ImageView itemTwoVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemTwoVideo == null) {
        break missingId;
      }

      id = R.id.itemTwoWeek;
      TextView itemTwoWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTwoWeek == null) {
        break missingId;
      }

      // Typed as plain View, so the divider may be any view class.
      id = R.id.top_divider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so the layout root must be one.
      return new ViewAlbumTileTwoBinding((ConstraintLayout) rootView, itemOne, itemOneDate,
          itemOneProcessing, itemOneVideo, itemOneWeek, itemTwo, itemTwoDate, itemTwoProcessing,
          itemTwoVideo, itemTwoWeek, topDivider);
    }
    // For example, if itemTwoWeek is absent, the nine views before it are found, the lookup breaks
    // with id still set to R.id.itemTwoWeek, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
