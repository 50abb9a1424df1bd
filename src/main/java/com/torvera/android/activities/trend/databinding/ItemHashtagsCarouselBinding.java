/*
 * Gives typed access to seven child views of the item_hashtags_carousel layout, including a
 * NestedScrollableHost, a RecyclerView and three text views, plus the ConstraintLayout root.
 * inflate builds the tree without attaching it, adds it to the parent only when asked, and then
 * passes the root to bind. bind fills the fields in a fixed order: carousel, hashtag_image,
 * hashtag_layout, recycler_view, timestamp_text, title_text, tsukurepo_text. The first lookup that
 * fails stops the rest and raises a NullPointerException naming that ID. The holder is built only
 * after all seven lookups succeed.
 */
package com.torvera.android.activities.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.recyclerview.widget.RecyclerView;

import com.torvera.android.activities.trend.R;
import com.torvera.android.activities.ui.viewpager2.NestedScrollableHost;

import androidx.viewbinding.ViewBinding;

public final class ItemHashtagsCarouselBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollableHost carousel;

  @NonNull
  public final ImageView hashtagImage;

  /**
   * Declared as a plain View, so callers get only View methods here unless they cast it
   * themselves.
   */
  @NonNull
  public final View hashtagLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tsukurepoText;

  private ItemHashtagsCarouselBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollableHost carousel, @NonNull ImageView hashtagImage,
      @NonNull View hashtagLayout, @NonNull RecyclerView recyclerView,
      @NonNull TextView timestampText, @NonNull TextView titleText, @NonNull TextView tsukurepoText) {
    this.rootView = rootView;
    this.carousel = carousel;
    this.hashtagImage = hashtagImage;
    this.hashtagLayout = hashtagLayout;
    this.recyclerView = recyclerView;
    this.timestampText = timestampText;
    this.titleText = titleText;
    this.tsukurepoText = tsukurepoText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashtagsCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters at this point. Whether the new row actually joins
    // the parent is decided by attachToParent just below.
    View root = inflater.inflate(R.layout.item_hashtags_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashtagsCarouselBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    missingId: {
      // ViewBindings.findChildViewById searches beneath the root's children and returns null when
      // the root is not a ViewGroup. In that case this first lookup fails, and the error names
      // carousel even though nothing is wrong with that view.
      id = R.id.carousel;
      NestedScrollableHost carousel = ViewBindings.findChildViewById(rootView, id);
      if (carousel == null) {
        break missingId;
      }

      id = R.id.hashtag_image;
      ImageView hashtagImage = ViewBindings.findChildViewById(rootView, id);
      if (hashtagImage == null) {
        break missingId;
      }

      id = R.id.hashtag_layout;
      View hashtagLayout = ViewBindings.findChildViewById(rootView, id);
      if (hashtagLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The found view is cast to the declared type when it is assigned, so a view with this ID
      // that is not a RecyclerView throws ClassCastException rather than the missing-view error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.timestamp_text;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tsukurepo_text;
      TextView tsukurepoText = ViewBindings.findChildViewById(rootView, id);
      if (tsukurepoText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child lookup has passed. A root of
      // another ViewGroup type therefore fails here with ClassCastException, not with the
      // missing-view message.
      return new ItemHashtagsCarouselBinding((ConstraintLayout) rootView, carousel, hashtagImage,
          hashtagLayout, recyclerView, timestampText, titleText, tsukurepoText);
    }
    // Example: if timestamp_text is absent, the five earlier lookups succeed, id still holds
    // R.id.timestamp_text when the block is left, and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
