/*
 * Gives typed access to the seven child views of the fragment_albums layout, whose root is a
 * ConstraintLayout: an add button, a section title, a RecyclerView, an empty-state image, an error
 * view, a lock icon and a SwipeRefreshLayout. inflate builds the tree and then calls bind. bind
 * looks up each child under the root in a fixed order and returns a complete binding. Otherwise it
 * throws, naming the first ID it could not find.
 */
package com.torvera.android.activities.album.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torvera.android.activities.album.R;
import com.torvera.android.activities.ui.components.widgets.ErrorView;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Created only by bind after all seven lookups succeed, so every public field is non-null.
 */
public final class FragmentAlbumsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton addAlbumPhotoButton;

  @NonNull
  public final TextView albumSectionTitle;

  /**
   * The list view is held here, but its adapter and layout manager are not set by this class; the
   * caller has to supply both.
   */
  @NonNull
  public final RecyclerView albums;

  @NonNull
  public final ImageView albumsEmpty;

  @NonNull
  public final ErrorView errorView;

  @NonNull
  public final ImageView lockIcon;

  /**
   * Held as a separate child of the ConstraintLayout root, so it is found by ID rather than being
   * the root itself.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  private FragmentAlbumsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton addAlbumPhotoButton, @NonNull TextView albumSectionTitle,
      @NonNull RecyclerView albums, @NonNull ImageView albumsEmpty, @NonNull ErrorView errorView,
      @NonNull ImageView lockIcon, @NonNull SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.addAlbumPhotoButton = addAlbumPhotoButton;
    this.albumSectionTitle = albumSectionTitle;
    this.albums = albums;
    this.albumsEmpty = albumsEmpty;
    this.errorView = errorView;
    this.lockIcon = lockIcon;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlbumsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching; parent then only supplies layout params. Attaching
    // happens just below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_albums, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlbumsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which ID an error names: with both albums and errorView missing,
      // the block breaks at albums first.
      id = R.id.addAlbumPhotoButton;
      MaterialButton addAlbumPhotoButton = ViewBindings.findChildViewById(rootView, id);
      if (addAlbumPhotoButton == null) {
        break missingId;
      }

      id = R.id.albumSectionTitle;
      TextView albumSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (albumSectionTitle == null) {
        break missingId;
      }

      id = R.id.albums;
      RecyclerView albums = ViewBindings.findChildViewById(rootView, id);
      if (albums == null) {
        break missingId;
      }

      id = R.id.albumsEmpty;
      ImageView albumsEmpty = ViewBindings.findChildViewById(rootView, id);
      if (albumsEmpty == null) {
        break missingId;
      }

      id = R.id.errorView;
      ErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      // lock_icon is the same ID used in the action bar memo layout; each lookup is confined to
      // its own root, so the two never find each other's views. The field is named lockIcon, not
      // after the ID.
      id = R.id.lock_icon;
      ImageView lockIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
        break missingId;
      }

      id = R.id.swipeRefresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root.
      return new FragmentAlbumsBinding((ConstraintLayout) rootView, addAlbumPhotoButton,
          albumSectionTitle, albums, albumsEmpty, errorView, lockIcon, swipeRefresh);
    }
    // getResourceName itself throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
