/*
 * Binds a card whose MaterialCardView root holds a name TextView and three thumbnail ImageViews.
 * inflate builds the card from its layout resource and hands it to bind. bind resolves name and
 * then the thumbnails in numeric order, failing with an exception that names the first missing ID.
 * The root is cast to MaterialCardView only after all four lookups succeed.
 */
package com.torvera.android.activities.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.search.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewSearchContainerHashtagCarouselItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView name;

  /**
   * The three thumbnails are fixed separate fields. A layout with fewer than three of these IDs
   * makes bind throw rather than produce a shorter set.
   */
  @NonNull
  public final ImageView thumbnail1;

  @NonNull
  public final ImageView thumbnail2;

  @NonNull
  public final ImageView thumbnail3;

  private ViewSearchContainerHashtagCarouselItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView name, @NonNull ImageView thumbnail1, @NonNull ImageView thumbnail2,
      @NonNull ImageView thumbnail3) {
    this.rootView = rootView;
    this.name = name;
    this.thumbnail1 = thumbnail1;
    this.thumbnail2 = thumbnail2;
    this.thumbnail3 = thumbnail3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The parent is used for layout parameters during inflation, and the view is attached only when
   * attachToParent is true. In that case a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ViewSearchContainerHashtagCarouselItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_container_hashtag_carousel_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchContainerHashtagCarouselItemBinding bind(@NonNull View rootView) {
    // Holds the ID being searched. For example, if thumbnail2 is absent, name and thumbnail1 are
    // found, id is R.id.thumbnail2 at the break, and thumbnail3 is never looked up.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.thumbnail1;
      ImageView thumbnail1 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail1 == null) {
        break missingId;
      }

      id = R.id.thumbnail2;
      ImageView thumbnail2 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail2 == null) {
        break missingId;
      }

      id = R.id.thumbnail3;
      ImageView thumbnail3 = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail3 == null) {
        break missingId;
      }

      // The cast is deferred to this point, so missing children are always reported before a wrong
      // root type is.
      return new ViewSearchContainerHashtagCarouselItemBinding((MaterialCardView) rootView, name,
          thumbnail1, thumbnail2, thumbnail3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
