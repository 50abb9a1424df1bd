/*
 * Gives typed access to the two image views, image and video_icon, of the
 * item_hashtags_carousel_card layout, plus its ConstraintLayout root. inflate builds the layout,
 * optionally attaches it and calls bind. bind looks up both children in order and throws a
 * NullPointerException naming the first one it cannot find.
 */
package com.torvera.android.activities.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.trend.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHashtagsCarouselCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView videoIcon;

  private ItemHashtagsCarouselCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView image, @NonNull ImageView videoIcon) {
    this.rootView = rootView;
    this.image = image;
    this.videoIcon = videoIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashtagsCarouselCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachment is handled separately, the call returns the card root itself and not the
    // parent, so bind receives the right view.
    View root = inflater.inflate(R.layout.item_hashtags_carousel_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashtagsCarouselCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    missingId: {
      // The image lookup comes first, so when both views are missing only image is reported.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.video_icon;
      ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
      if (videoIcon == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only after both lookups succeed, so a root of a
      // different type fails here with ClassCastException.
      return new ItemHashtagsCarouselCardBinding((ConstraintLayout) rootView, image, videoIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
