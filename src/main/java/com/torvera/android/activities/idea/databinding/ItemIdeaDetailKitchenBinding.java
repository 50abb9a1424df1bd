/*
 * Binds the kitchen row layout: inflate builds item_idea_detail_kitchen, then bind checks for
 * three children in a fixed order (description, image and name) and casts each to its widget type.
 * The constructor runs only after all three are found, so a returned binding holds non-null views,
 * and callers fill the text and picture through these fields.
 */
package com.torvera.android.activities.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.idea.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemIdeaDetailKitchenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView description;

  /**
   * Declared as ShapeableImageView, so a plain ImageView under id image would fail the cast in
   * bind.
   */
  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView name;

  private ItemIdeaDetailKitchenBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView description, @NonNull ShapeableImageView image, @NonNull TextView name) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaDetailKitchenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_idea_detail_kitchen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaDetailKitchenBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it holds the view that failed; if
    // description and image are found but name is not, the message names name.
    missingId: {
      id = R.id.description;
      TextView description = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast needs the layout's top element
      // to be a ConstraintLayout.
      return new ItemIdeaDetailKitchenBinding((ConstraintLayout) rootView, description, image,
          name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
