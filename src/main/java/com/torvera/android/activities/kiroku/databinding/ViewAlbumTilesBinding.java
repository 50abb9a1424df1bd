/*
 * Binds the view_album_tiles layout, whose views are inflated straight into a caller-supplied
 * parent that then serves as the binding's root. bind finds the containerView ConstraintLayout and
 * the stub_view image, and throws on the first one missing.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kiroku.R;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Objects;

import androidx.viewbinding.ViewBinding;

public final class ViewAlbumTilesBinding implements ViewBinding {
  /**
   * Declared as View with no cast, so any view passed to bind can be the root.
   */
  private final View rootView;

  public final ConstraintLayout containerView;

  public final ShapeableImageView stubView;

  private ViewAlbumTilesBinding(View rootView, ConstraintLayout containerView,
      ShapeableImageView stubView) {
    this.rootView = rootView;
    this.containerView = containerView;
    this.stubView = stubView;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static ViewAlbumTilesBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    // A null parent fails here with the message parent, before inflation starts.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the new views to parent, and bind then searches parent
    // itself, so getRoot returns the caller's own container.
    inflater.inflate(R.layout.view_album_tiles, parent);
    return bind(parent);
  }

  public static ViewAlbumTilesBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.containerView;
      ConstraintLayout containerView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerView == null) {
        break missingId;
      }

      id = R.id.stub_view;
      ShapeableImageView stubView = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (stubView == null) {
        break missingId;
      }

      return new ViewAlbumTilesBinding(rootView, containerView, stubView);
    }
    // id still holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
