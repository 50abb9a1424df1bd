/*
 * Holds the views of the view_album_tile_more layout: a ConstraintLayout root, a horizontal and a
 * vertical divider, and three item slots. Slots one and two each carry an image, date, week and
 * processing texts, and a video icon. Slot three carries an image, a processing text, and a more
 * icon with its text. inflate creates the tree, and bind looks up all sixteen children before the
 * private constructor runs, so every field of a returned binding is set. A missing child stops
 * bind with a NullPointerException naming that id.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.kiroku.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewAlbumTileMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both dividers are held as plain View, so only View methods are reachable through these two
   * fields without a cast.
   */
  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final ShapeableImageView itemOne;

  @NonNull
  public final TextView itemOneDate;

  @NonNull
  public final TextView itemOneProcessing;

  @NonNull
  public final ImageView itemOneVideo;

  @NonNull
  public final TextView itemOneWeek;

  @NonNull
  public final ShapeableImageView itemThree;

  @NonNull
  public final ImageView itemThreeMore;

  @NonNull
  public final TextView itemThreeMoreText;

  @NonNull
  public final TextView itemThreeProcessing;

  @NonNull
  public final ShapeableImageView itemTwo;

  @NonNull
  public final TextView itemTwoDate;

  @NonNull
  public final TextView itemTwoProcessing;

  @NonNull
  public final ImageView itemTwoVideo;

  @NonNull
  public final TextView itemTwoWeek;

  @NonNull
  public final View verticalDivider;

  private ViewAlbumTileMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull View horizontalDivider, @NonNull ShapeableImageView itemOne,
      @NonNull TextView itemOneDate, @NonNull TextView itemOneProcessing,
      @NonNull ImageView itemOneVideo, @NonNull TextView itemOneWeek,
      @NonNull ShapeableImageView itemThree, @NonNull ImageView itemThreeMore,
      @NonNull TextView itemThreeMoreText, @NonNull TextView itemThreeProcessing,
      @NonNull ShapeableImageView itemTwo, @NonNull TextView itemTwoDate,
      @NonNull TextView itemTwoProcessing, @NonNull ImageView itemTwoVideo,
      @NonNull TextView itemTwoWeek, @NonNull View verticalDivider) {
    this.rootView = rootView;
    this.horizontalDivider = horizontalDivider;
    this.itemOne = itemOne;
    this.itemOneDate = itemOneDate;
    this.itemOneProcessing = itemOneProcessing;
    this.itemOneVideo = itemOneVideo;
    this.itemOneWeek = itemOneWeek;
    this.itemThree = itemThree;
    this.itemThreeMore = itemThreeMore;
    this.itemThreeMoreText = itemThreeMoreText;
    this.itemThreeProcessing = itemThreeProcessing;
    this.itemTwo = itemTwo;
    this.itemTwoDate = itemTwoDate;
    this.itemTwoProcessing = itemTwoProcessing;
    this.itemTwoVideo = itemTwoVideo;
    this.itemTwoWeek = itemTwoWeek;
    this.verticalDivider = verticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumTileMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent lets the inflater apply the root's layout params without attaching it.
    // addView then attaches it only when attachToParent is true, and that path needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.view_album_tile_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumTileMoreBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // Lookups run in field order: horizontal divider, the itemOne group, the itemThree group, the
    // itemTwo group, then the vertical divider. For example, if itemTwoDate and verticalDivider
    // are both missing, the first eleven lookups succeed and the twelfth, itemTwoDate, breaks out.
    // Only that id is reported and verticalDivider is never checked.
    missingId: {
      // The divider ids use underscores (horizontal_divider, vertical_divider) unlike the other
      // ids, so these field names do not match their ids letter for letter.
      id = R.id.horizontal_divider;
      // No cast is applied because the field type is View, so any view carrying this id is
      // accepted.
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.itemOne;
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

      id = R.id.itemThreeMore;
      ImageView itemThreeMore = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemThreeMore == null) {
        break missingId;
      }

      id = R.id.itemThreeMoreText;
      TextView itemThreeMoreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemThreeMoreText == null) {
        break missingId;
      }

      id = R.id.itemThreeProcessing;
      TextView itemThreeProcessing = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (itemThreeProcessing == null) {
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
      // Like the horizontal divider, this accepts any view type, so only its presence is checked.
      View verticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (verticalDivider == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      // The arguments follow the constructor's parameter order, which matches the field order.
      return new ViewAlbumTileMoreBinding((ConstraintLayout) rootView, horizontalDivider, itemOne,
          itemOneDate, itemOneProcessing, itemOneVideo, itemOneWeek, itemThree, itemThreeMore,
          itemThreeMoreText, itemThreeProcessing, itemTwo, itemTwoDate, itemTwoProcessing,
          itemTwoVideo, itemTwoWeek, verticalDivider);
    }
    // id holds whichever of the sixteen lookups returned null. getResourceName gives its
    // package:type/entry name so the message points at the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
