/*
 * Holds the five views of the view_album_tile_one layout under a ConstraintLayout root: the
 * itemOne image, its date, week and processing texts, and a video icon. inflate builds the tree
 * and passes it to bind, which resolves every child before calling the private constructor, so a
 * returned binding never has an unset field. The ids match the first slot of view_album_tile_more,
 * and each binding resolves them inside its own root only.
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

public final class ViewAlbumTileOneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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

  private ViewAlbumTileOneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView itemOne, @NonNull TextView itemOneDate,
      @NonNull TextView itemOneProcessing, @NonNull ImageView itemOneVideo,
      @NonNull TextView itemOneWeek) {
    this.rootView = rootView;
    this.itemOne = itemOne;
    this.itemOneDate = itemOneDate;
    this.itemOneProcessing = itemOneProcessing;
    this.itemOneVideo = itemOneVideo;
    this.itemOneWeek = itemOneWeek;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumTileOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation. Attaching is a separate addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_album_tile_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumTileOneBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // Lookup order is itemOne, itemOneDate, itemOneProcessing, itemOneVideo, itemOneWeek. For
    // example, if itemOneProcessing is missing, the first two lookups succeed, the third breaks
    // out, and the message names itemOneProcessing.
    missingId: {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewAlbumTileOneBinding((ConstraintLayout) rootView, itemOne, itemOneDate,
          itemOneProcessing, itemOneVideo, itemOneWeek);
    }
    // This line is reached only by a break. id is converted to its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
