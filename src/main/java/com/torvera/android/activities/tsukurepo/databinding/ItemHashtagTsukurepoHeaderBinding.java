/*
 * Holds the single required child view, header_image, of the item_hashtag_tsukurepo_header layout
 * under a ConstraintLayout top-level view. inflate builds the layout and passes it to bind, which
 * checks for that child and returns the binding or throws.
 */
package com.torvera.android.activities.tsukurepo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.tsukurepo.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemHashtagTsukurepoHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView headerImage;

  private ItemHashtagTsukurepoHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView headerImage) {
    this.rootView = rootView;
    this.headerImage = headerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashtagTsukurepoHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hashtag_tsukurepo_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashtagTsukurepoHeaderBinding bind(@NonNull View rootView) {
    // With only one child to find, a plain if replaces the labelled block that the other bindings
    // use.
    int id = R.id.header_image;
    ShapeableImageView headerImage = ViewBindings.findChildViewById(rootView, id);
    if (headerImage == null) {
      // The thrown message carries the resource name of header_image, so the failing layout can be
      // found from the log.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's top-level view to be a ConstraintLayout. Otherwise it throws
    // ClassCastException.
    return new ItemHashtagTsukurepoHeaderBinding((ConstraintLayout) rootView, headerImage);
  }
}
