/*
 * Binds the small recipe card: inflate builds item_idea_detail_recipe_small and bind looks up
 * author, contents, image and title in turn beneath a CardView root. Its fields and checks match
 * the large card binding, so both can be filled by the same steps; only the inflated layout
 * differs.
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

public final class ItemIdeaDetailRecipeSmallBinding implements ViewBinding {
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

  private ItemIdeaDetailRecipeSmallBinding(@NonNull CardView rootView, @NonNull TextView author,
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
  public static ItemIdeaDetailRecipeSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that attachToParent alone decides; when it is true,
    // parent.addView runs and a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_idea_detail_recipe_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaDetailRecipeSmallBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out with id still set to that view, so a missing contents is
    // reported while image and title go unchecked.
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

      // Reached only with all four children found; a root other than CardView throws
      // ClassCastException.
      return new ItemIdeaDetailRecipeSmallBinding((CardView) rootView, author, contents, image,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
