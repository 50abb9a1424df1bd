/*
 * Binds the view_album_tile_three layout by looking up seventeen child views under a
 * ConstraintLayout root and keeping them in final fields, so callers reach them without repeated
 * lookups. inflate builds the view tree and hands it to bind. bind resolves each id in a fixed
 * order, stops at the first one that is absent, and calls the private constructor only once all of
 * them are found. The fields cover three image slots, each with date, processing, video and week
 * views, plus a horizontal and a vertical divider.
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

/**
 * Instances are made only through bind, which passes non-null views, so every public field can be
 * read without a null check and never changes afterwards.
 */
public final class ViewAlbumTileThreeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final View horizontalDivider;

  public final ShapeableImageView itemOne;

  public final TextView itemOneDate;

  public final TextView itemOneProcessing;

  public final ImageView itemOneVideo;

  public final TextView itemOneWeek;

  public final ShapeableImageView itemThree;

  public final TextView itemThreeDate;

  public final TextView itemThreeProcessing;

  public final ImageView itemThreeVideo;

  public final TextView itemThreeWeek;

  public final ShapeableImageView itemTwo;

  public final TextView itemTwoDate;

  public final TextView itemTwoProcessing;

  public final ImageView itemTwoVideo;

  public final TextView itemTwoWeek;

  public final View verticalDivider;

  /**
   * Only stores what bind found; it does no lookup and adds no checks of its own.
   */
  private ViewAlbumTileThreeBinding(ConstraintLayout rootView,
      View horizontalDivider, ShapeableImageView itemOne,
      TextView itemOneDate, TextView itemOneProcessing,
      ImageView itemOneVideo, TextView itemOneWeek,
      ShapeableImageView itemThree, TextView itemThreeDate,
      TextView itemThreeProcessing, ImageView itemThreeVideo,
      TextView itemThreeWeek, ShapeableImageView itemTwo,
      TextView itemTwoDate, TextView itemTwoProcessing,
      ImageView itemTwoVideo, TextView itemTwoWeek,
      View verticalDivider) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.itemOne = itemOne;
    this.itemOneDate = itemOneDate;
    this.itemOneProcessing = itemOneProcessing;
    this.itemOneVideo = itemOneVideo;
    this.itemOneWeek = itemOneWeek;
    this.itemThree = itemThree;
    this.itemThreeDate = itemThreeDate;
    this.itemThreeProcessing = itemThreeProcessing;
    this.itemThreeVideo = itemThreeVideo;
    this.itemThreeWeek = itemThreeWeek;
    this.itemTwo = itemTwo;
    this.itemTwoDate = itemTwoDate;
    this.itemTwoProcessing = itemTwoProcessing;
    this.itemTwoVideo = itemTwoVideo;
    this.itemTwoWeek = itemTwoWeek;
    this.verticalDivider = verticalDivider;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with attachToRoot false so the parent still supplies layout parameters, then adds the
   * view by hand when attachToParent is true. parent must be non-null in that case, or addView
   * throws. The new root is then bound, so a layout lacking any required id fails here.
   */
  public static ViewAlbumTileThreeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_album_tile_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ViewAlbumTileThreeBinding bind(View rootView) {
    // id always holds the last id tried, so after a break out of the labeled block the error below
    // names exactly the view that was absent.
    int id;
    // Each step looks up one child and breaks to the error path on null. Reaching the return means
    // all seventeen views were found; the order only decides which missing id is reported first
    // when several are absent.
    missingId: {
      id = R.id.horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.itemOne;
      // The cast assumes the view with this id is a ShapeableImageView. A view of another type
      // throws ClassCastException rather than taking the missing-id path.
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

      id = R.id.itemThree;
      ShapeableImageView itemThree = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThree == null) {
        break missingId;
      }

      id = R.id.itemThreeDate;
      TextView itemThreeDate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemThreeDate == null) {
        break missingId;
      }

      id = R.id.itemThreeProcessing;
      TextView itemThreeProcessing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemThreeProcessing == null) {
        break missingId;
      }

      id = R.id.itemThreeVideo;
      ImageView itemThreeVideo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThreeVideo == null) {
        break missingId;
      }

      id = R.id.itemThreeWeek;
      TextView itemThreeWeek = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemThreeWeek == null) {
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

      id = R.id.vertical_divider;
      // Looked up as a plain View, so any view type carrying this id is accepted.
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a ConstraintLayout.
      return new ViewAlbumTileThreeBinding((ConstraintLayout) rootView, horizontalDivider, itemOne,
          itemOneDate, itemOneProcessing, itemOneVideo, itemOneWeek, itemThree, itemThreeDate,
          itemThreeProcessing, itemThreeVideo, itemThreeWeek, itemTwo, itemTwoDate,
          itemTwoProcessing, itemTwoVideo, itemTwoWeek, verticalDivider);
    }
    // Reached only after a break. For example, if itemOneVideo is absent, id still holds
    // R.id.itemOneVideo, the three views found before it are dropped, and getResourceName turns
    // the id into a name of the form package:id/itemOneVideo for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
