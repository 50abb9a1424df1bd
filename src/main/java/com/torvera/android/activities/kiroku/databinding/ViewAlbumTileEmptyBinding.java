/*
 * Holds the albumPlaceHolder image of the view_album_tile_empty layout under a ConstraintLayout
 * root. inflate creates the tree and bind checks that this one child exists before building the
 * binding.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.kiroku.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ViewAlbumTileEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView albumPlaceHolder;

  private ViewAlbumTileEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView albumPlaceHolder) {
    this.rootView = rootView;
    this.albumPlaceHolder = albumPlaceHolder;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAlbumTileEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment is a separate addView that requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.view_album_tile_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAlbumTileEmptyBinding bind(@NonNull View rootView) {
    // A missing child is reported by its id.
    int id;
    // With a single child the block has two outcomes. Either albumPlaceHolder is found and the
    // binding is returned, or the break leads to the throw with id set to R.id.albumPlaceHolder.
    missingId: {
      id = R.id.albumPlaceHolder;
      ShapeableImageView albumPlaceHolder = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (albumPlaceHolder == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ViewAlbumTileEmptyBinding((ConstraintLayout) rootView, albumPlaceHolder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
