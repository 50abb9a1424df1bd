/*
 * Binds an already inflated item whose LinearLayout root is also exposed as content, alongside a
 * ThumbImageView, a TextView and a separate LinearLayout found by its own ID. Callers pass the
 * root to bind. bind checks image, label and masonry_item in that order, and throws naming the
 * first one missing.
 */
package com.torvera.android.activities.search.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.search.R;
import com.torvera.android.activities.ui.widget.ThumbImageView;

public final class ViewSearchInsertMasonryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; both come from casting the root.
   */
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final ThumbImageView image;

  @NonNull
  public final TextView label;

  /**
   * Found by ID under the root, unlike content, which is the root itself.
   */
  @NonNull
  public final LinearLayout masonryItem;

  private ViewSearchInsertMasonryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content, @NonNull ThumbImageView image, @NonNull TextView label,
      @NonNull LinearLayout masonryItem) {
    this.rootView = rootView;
    this.content = content;
    this.image = image;
    this.label = label;
    this.masonryItem = masonryItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchInsertMasonryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup. A root of the wrong type therefore throws
      // ClassCastException before any missing ID can be reported.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.image;
      ThumbImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.masonry_item;
      LinearLayout masonryItem = ViewBindings.findChildViewById(rootView, id);
      if (masonryItem == null) {
        break missingId;
      }

      return new ViewSearchInsertMasonryItemBinding((LinearLayout) rootView, content, image, label,
          masonryItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
