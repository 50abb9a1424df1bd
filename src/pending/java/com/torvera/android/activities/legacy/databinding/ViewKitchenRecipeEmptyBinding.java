/*
 * Wraps the view_kitchen_recipe_empty layout, whose ScrollView root holds an image, title and
 * message texts and a MaterialButton. inflate builds the tree under the parent without attaching
 * it, adds it to the parent only when attachToParent is true, and passes the root to bind. bind
 * looks up the four children by ID through b_2.k in a fixed order. It throws a
 * NullPointerException naming the first one missing.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.b_2;

import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.activities.legacy.R$layout;
import com.google.android.material.button.MaterialButton;

import f5.a_2;

public final class ViewKitchenRecipeEmptyBinding implements a_2 {
  @NonNull
  private final ScrollView rootView;

  /**
   * Refers to the same ScrollView as rootView, since bind assigns both from the one root view
   * passed in.
   */
  @NonNull
  public final ScrollView emptyContainer;

  @NonNull
  public final ImageView kitchenRecipeEmptyImage;

  @NonNull
  public final TextView kitchenRecipeEmptyMessageText;

  @NonNull
  public final MaterialButton kitchenRecipeEmptyNoseruButton;

  @NonNull
  public final TextView kitchenRecipeEmptyTitleText;

  private ViewKitchenRecipeEmptyBinding(@NonNull ScrollView rootView,
      @NonNull ScrollView emptyContainer, @NonNull ImageView kitchenRecipeEmptyImage,
      @NonNull TextView kitchenRecipeEmptyMessageText,
      @NonNull MaterialButton kitchenRecipeEmptyNoseruButton,
      @NonNull TextView kitchenRecipeEmptyTitleText) {
    this.rootView = rootView;
    this.emptyContainer = emptyContainer;
    this.kitchenRecipeEmptyImage = kitchenRecipeEmptyImage;
    this.kitchenRecipeEmptyMessageText = kitchenRecipeEmptyMessageText;
    this.kitchenRecipeEmptyNoseruButton = kitchenRecipeEmptyNoseruButton;
    this.kitchenRecipeEmptyTitleText = kitchenRecipeEmptyTitleText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewKitchenRecipeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. With false, the call returns the inflated
    // ScrollView root rather than parent, which is the view bind expects.
    View root = inflater.inflate(R$layout.view_kitchen_recipe_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewKitchenRecipeEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast at once and needs no lookup, so a root that is not a ScrollView throws
      // ClassCastException here, before any child is checked.
      ScrollView emptyContainer = (ScrollView) rootView;

      id = R$id.kitchen_recipe_empty_image;
      ImageView kitchenRecipeEmptyImage = (ImageView) b_2.k(id, rootView);
      if (kitchenRecipeEmptyImage == null) {
        break missingId;
      }

      id = R$id.kitchen_recipe_empty_message_text;
      TextView kitchenRecipeEmptyMessageText = (TextView) b_2.k(id, rootView);
      if (kitchenRecipeEmptyMessageText == null) {
        break missingId;
      }

      id = R$id.kitchen_recipe_empty_noseru_button;
      // The cast requires the view under this ID to be a MaterialButton; a view of any other class
      // there throws ClassCastException instead of the missing-view error.
      MaterialButton kitchenRecipeEmptyNoseruButton = (MaterialButton) b_2.k(id, rootView);
      if (kitchenRecipeEmptyNoseruButton == null) {
        break missingId;
      }

      id = R$id.kitchen_recipe_empty_title_text;
      TextView kitchenRecipeEmptyTitleText = (TextView) b_2.k(id, rootView);
      if (kitchenRecipeEmptyTitleText == null) {
        break missingId;
      }

      return new ViewKitchenRecipeEmptyBinding((ScrollView) rootView, emptyContainer,
          kitchenRecipeEmptyImage, kitchenRecipeEmptyMessageText, kitchenRecipeEmptyNoseruButton,
          kitchenRecipeEmptyTitleText);
    }
    // Reached only through a break, with id holding the first missing child's ID in lookup order:
    // image, message, button, title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
