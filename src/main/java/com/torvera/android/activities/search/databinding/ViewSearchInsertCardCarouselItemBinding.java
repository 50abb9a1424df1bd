/*
 * Binds a RelativeLayout carousel item that contains an image, a ConstraintLayout item, a label
 * and a ranking icon. The root itself is also exposed as the content field. bind requires all four
 * children and throws a NullPointerException naming the first missing ID. Any type mismatch
 * between a found view and its field throws ClassCastException instead.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.search.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ViewSearchInsertCardCarouselItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView label;

  @NonNull
  public final ImageView rankingIcon;

  private ViewSearchInsertCardCarouselItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout content, @NonNull ShapeableImageView image,
      @NonNull ConstraintLayout item, @NonNull TextView label, @NonNull ImageView rankingIcon) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.item = item;
    this.label = label;
    this.rankingIcon = rankingIcon;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchInsertCardCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // content is the root itself, so no lookup or null check is needed. The cast runs first, so
      // a root that is not a RelativeLayout fails with ClassCastException before any child is
      // searched.
      RelativeLayout content = (RelativeLayout) rootView;

      // Lookups run image, item, label, ranking_icon. id keeps the last ID tried, so a root
      // lacking only label reports R.id.label.
      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // findChildViewById is generic and the result is cast to ConstraintLayout on assignment. A
      // view with the item ID of another class throws ClassCastException here rather than reaching
      // the missing-ID path.
      id = R.id.item;
      ConstraintLayout item = ViewBindings.findChildViewById(rootView, id);
      if (item == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.ranking_icon;
      ImageView rankingIcon = ViewBindings.findChildViewById(rootView, id);
      if (rankingIcon == null) {
        break missingId;
      }

      // rootView and content are the same object. The four children have all been found by this
      // point.
      return new ViewSearchInsertCardCarouselItemBinding((RelativeLayout) rootView, content, image,
          item, label, rankingIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
