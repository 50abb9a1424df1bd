/*
 * Binds the left-aligned link card: inflate builds item_idea_detail_link_left and bind looks up
 * body, image, layout and title in that order under a CardView root. The layout field is the
 * ConstraintLayout inside the card, separate from the CardView that getRoot returns. Any missing
 * child stops binding with an exception that names it.
 */
package com.torvera.android.activities.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.idea.R;

import androidx.viewbinding.ViewBindings;

public final class ItemIdeaDetailLinkLeftBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView body;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView title;

  private ItemIdeaDetailLinkLeftBinding(@NonNull CardView rootView, @NonNull TextView body,
      @NonNull ImageView image, @NonNull ConstraintLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.body = body;
    this.image = image;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaDetailLinkLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, which runs
    // only when attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_idea_detail_link_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaDetailLinkLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id tracks the lookup in progress, so a layout that lacks only title gets past body, image
    // and layout and reports title.
    missingId: {
      id = R.id.body;
      TextView body = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The card root must be a CardView or this cast throws ClassCastException.
      return new ItemIdeaDetailLinkLeftBinding((CardView) rootView, body, image, layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
