/*
 * Gives typed access to the five child views of the item_albums_album layout: a date, an image, a
 * week name and two icons. The root is a ConstraintLayout. inflate builds the row and calls bind,
 * which collects each child by ID and either returns the full binding or throws with the name of
 * the first one missing.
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

import com.torvera.android.activities.album.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Only bind creates instances, so a held instance always has all five views.
 */
public final class ItemAlbumsAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView albumDate;

  @NonNull
  public final ImageView albumImage;

  @NonNull
  public final TextView albumWeekName;

  /**
   * This view and videoIcon are separate required ImageViews, so the layout must contain both even
   * if a caller only ever shows one.
   */
  @NonNull
  public final ImageView processingVideo;

  @NonNull
  public final ImageView videoIcon;

  private ItemAlbumsAlbumBinding(@NonNull ConstraintLayout rootView, @NonNull TextView albumDate,
      @NonNull ImageView albumImage, @NonNull TextView albumWeekName,
      @NonNull ImageView processingVideo, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.albumDate = albumDate;
    this.albumImage = albumImage;
    this.albumWeekName = albumWeekName;
    this.processingVideo = processingVideo;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAlbumsAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // For a row, call this with the list's parent and attachToParent false. The root then gets the
    // parent's layout params and is left for the container to attach, which containers such as
    // RecyclerView require. With true, the row is added at once, and a null parent causes a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_albums_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAlbumsAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Children are checked in this order, so with albumImage and videoIcon both missing the
      // error names albumImage.
      id = R.id.albumDate;
      TextView albumDate = ViewBindings.findChildViewById(rootView, id);
      if (albumDate == null) {
        break missingId;
      }

      id = R.id.albumImage;
      ImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.albumWeekName;
      TextView albumWeekName = ViewBindings.findChildViewById(rootView, id);
      if (albumWeekName == null) {
        break missingId;
      }

      id = R.id.processingVideo;
      ImageView processingVideo = ViewBindings.findChildViewById(rootView, id);
      if (processingVideo == null) {
        break missingId;
      }

      id = R.id.videoIcon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, and the arguments follow the constructor order.
      return new ItemAlbumsAlbumBinding((ConstraintLayout) rootView, albumDate, albumImage,
          albumWeekName, processingVideo, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
