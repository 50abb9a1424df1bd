/*
 * Binds a ConstraintLayout item holding a duration TextView and an ImageView. inflate builds the
 * view from its layout and attaches it only when asked, then delegates to bind. bind looks up both
 * children by id in order and either returns the filled binding or throws with the name of the
 * first id that was missing.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class ListitemGalleryThumbnailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageView image;

  private ListitemGalleryThumbnailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView duration, @NonNull ImageView image) {
    this.rootView = rootView;
    this.duration = duration;
    this.image = image;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemGalleryThumbnailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; with attachToParent true the view is
    // added on the next line, which needs a non-null parent.
    View root = inflater.inflate(R.layout.listitem_gallery_thumbnail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemGalleryThumbnailBinding bind(@NonNull View rootView) {
    // After a break this still holds the id of the failed lookup, which the message uses.
    int id;
    missingId: {
      id = R.id.duration;
      TextView duration = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      // Looked up second, so when duration is also missing, only duration is reported.
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // Casts the root after both lookups succeed; a root of another type throws
      // ClassCastException here.
      return new ListitemGalleryThumbnailBinding((ConstraintLayout) rootView, duration, image);
    }
    // Reached only by a break; getResourceName gives the package:type/entry name of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
