/*
 * Holds typed references to a ConstraintLayout root and six child views of the
 * search_insert_valentine_referred_recipe layout. inflate builds the view hierarchy and passes it
 * to bind. bind looks up each child by id in a fixed order and either returns a binding or throws
 * for the first child it cannot find. Every field is final and set once in the private
 * constructor, so instances come only from bind.
 */
package com.torvera.android.activities.search.databinding;

import com.torvera.android.activities.search.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SearchInsertValentineReferredRecipeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView recipeInformationAuthorName;

  public final ConstraintLayout recipeInformationContainer;

  public final ImageView recipeInformationImage;

  public final TextView recipeInformationTitle;

  public final ImageView recipeSampleImage;

  public final ImageView recipeTitleImage;

  private SearchInsertValentineReferredRecipeBinding(ConstraintLayout rootView,
      TextView recipeInformationAuthorName,
      ConstraintLayout recipeInformationContainer,
      ImageView recipeInformationImage, TextView recipeInformationTitle,
      ImageView recipeSampleImage, ImageView recipeTitleImage) {
    this.rootView = rootView;
    this.recipeInformationAuthorName = recipeInformationAuthorName;
    this.recipeInformationContainer = recipeInformationContainer;
    this.recipeInformationImage = recipeInformationImage;
    this.recipeInformationTitle = recipeInformationTitle;
    this.recipeSampleImage = recipeSampleImage;
    this.recipeTitleImage = recipeTitleImage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static SearchInsertValentineReferredRecipeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters, then adds
    // the root by hand; with attachToParent true, a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.search_insert_valentine_referred_recipe, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static SearchInsertValentineReferredRecipeBinding bind(View rootView) {
    // id always holds the lookup currently being tried, so after a break it names the missing
    // view.
    int id;
    missingId: {
      id = R.id.recipe_information_author_name;
      TextView recipeInformationAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (recipeInformationAuthorName == null) {
        // Leaving the labeled block skips the return and falls through to the exception below.
        break missingId;
      }

      id = R.id.recipe_information_container;
      ConstraintLayout recipeInformationContainer = ViewBindings.findChildViewById(rootView, id);
      if (recipeInformationContainer == null) {
        break missingId;
      }

      id = R.id.recipe_information_image;
      ImageView recipeInformationImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeInformationImage == null) {
        break missingId;
      }

      id = R.id.recipe_information_title;
      TextView recipeInformationTitle = ViewBindings.findChildViewById(rootView, id);
      if (recipeInformationTitle == null) {
        break missingId;
      }

      id = R.id.recipe_sample_image;
      ImageView recipeSampleImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeSampleImage == null) {
        break missingId;
      }

      id = R.id.recipe_title_image;
      ImageView recipeTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (recipeTitleImage == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; casting rootView to ConstraintLayout throws
      // ClassCastException if the root is another view type.
      return new SearchInsertValentineReferredRecipeBinding((ConstraintLayout) rootView,
          recipeInformationAuthorName, recipeInformationContainer, recipeInformationImage,
          recipeInformationTitle, recipeSampleImage, recipeTitleImage);
    }
    // For example, if recipe_information_image is absent, the first two lookups succeed, id still
    // holds that image id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
