/*
 * Gives typed access to the caption and title text views of the item_hashtag_title layout, plus
 * its root. inflate builds the view tree from that layout, optionally adds it to a parent, and
 * hands the root to bind. bind looks up each required child by ID. It builds the holder only when
 * every child is found; otherwise it throws a NullPointerException that names the first missing
 * ID. The root must be a ConstraintLayout because bind casts it.
 */
package com.torvera.android.activities.trend.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.trend.R;

import androidx.viewbinding.ViewBinding;

public final class ItemHashtagTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ConstraintLayout nextFoodLayout;

  @NonNull
  public final TextView title;

  private ItemHashtagTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView caption,
      @NonNull ConstraintLayout nextFoodLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.nextFoodLayout = nextFoodLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHashtagTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the parent supply layout parameters without
    // adding the view. The return value is therefore always the inflated root, which bind
    // requires.
    View root = inflater.inflate(R.layout.item_hashtag_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHashtagTitleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its ID left in id.
    int id;
    missingId: {
      // Lookups run in a fixed order, so if both views are missing the exception names caption,
      // not title.
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(rootView, id);
      if (caption == null) {
        break missingId;
      }

      ConstraintLayout nextFoodLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemHashtagTitleBinding((ConstraintLayout) rootView, caption, nextFoodLayout,
          title);
    }
    // getResourceName turns the numeric ID into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
