/*
 * Binds the large recipe card layout: inflate builds item_idea_detail_recipe_large and bind
 * collects author, contents, image and title under a CardView root, checking them in that order.
 * The fields and checks match the small recipe card binding exactly and only the layout resource
 * differs, so code that fills one card can fill the other field by field.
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
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.idea.R;

import androidx.viewbinding.ViewBindings;

public final class ItemIdeaDetailRecipeLargeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView contents;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView title;

  private ItemIdeaDetailRecipeLargeBinding(@NonNull CardView rootView, @NonNull TextView author,
      @NonNull TextView contents, @NonNull ImageView image, @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.contents = contents;
    this.image = image;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaDetailRecipeLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the root take parent's layout params without being
    // attached twice; the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_idea_detail_recipe_large, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaDetailRecipeLargeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // If author and contents resolve but image does not, id still equals R.id.image at the break,
    // so the exception names image and title is never looked up.
    missingId: {
      id = R.id.author;
      TextView author = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.contents;
      TextView contents = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contents == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The CardView cast throws ClassCastException for any other root type.
      return new ItemIdeaDetailRecipeLargeBinding((CardView) rootView, author, contents, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
