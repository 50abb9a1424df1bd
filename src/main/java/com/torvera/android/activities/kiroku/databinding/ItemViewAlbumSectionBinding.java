/*
 * Binds an album section item whose four required children sit under a ConstraintLayout root.
 * inflate creates the view from item_view_album_section and hands it to bind. bind finds each
 * child by id and builds the binding, or throws a NullPointerException naming the first child that
 * is absent. There is no single-argument inflate, so callers always pass a parent and an attach
 * flag.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kiroku.R;
import com.torvera.android.activities.kiroku.viper.top.AlbumTilesView;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBinding;

public final class ItemViewAlbumSectionBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView albumSectionTitle;

  public final AlbumTilesView albumTilesView;

  public final MaterialButton createAlbumButton;

  public final ErrorView errorView;

  private ItemViewAlbumSectionBinding(ConstraintLayout rootView,
      TextView albumSectionTitle, AlbumTilesView albumTilesView,
      MaterialButton createAlbumButton, ErrorView errorView) {
    this.rootView = rootView;
    this.albumSectionTitle = albumSectionTitle;
    this.albumTilesView = albumTilesView;
    this.createAlbumButton = createAlbumButton;
    this.errorView = errorView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewAlbumSectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take the parent's layout params
    // without adding the view. addView then runs only when attachToParent is true, and a null
    // parent with true fails there.
    View root = inflater.inflate(R.layout.item_view_album_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewAlbumSectionBinding bind(View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    // The lookup order fixes the error message: albumSectionTitle, albumTilesView,
    // createAlbumButton, errorView. If both the button and the error view are absent, the
    // exception names createAlbumButton.
    missingId: {
      id = R.id.albumSectionTitle;
      TextView albumSectionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (albumSectionTitle == null) {
        break missingId;
      }

      id = R.id.albumTilesView;
      // The cast assumes the view at this id is an AlbumTilesView; a view of another class throws
      // ClassCastException, not the missing-view error.
      AlbumTilesView albumTilesView = (AlbumTilesView) ViewBindings.findChildViewById(rootView, id);
      if (albumTilesView == null) {
        break missingId;
      }

      id = R.id.createAlbumButton;
      MaterialButton createAlbumButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (createAlbumButton == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = (ErrorView) ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      return new ItemViewAlbumSectionBinding((ConstraintLayout) rootView, albumSectionTitle,
          albumTilesView, createAlbumButton, errorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
