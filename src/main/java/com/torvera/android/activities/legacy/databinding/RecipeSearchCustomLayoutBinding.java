/*
 * Binds a RelativeLayout holding a search text view and an ImageButton. inflate builds the
 * recipe_search_custom_layout layout and passes its root to bind, which returns a holder once both
 * children are found. If either child is missing, bind throws.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

public final class RecipeSearchCustomLayoutBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final TextView recipeSearchText;
   public final ImageButton recipeSearchVoice;

   private RecipeSearchCustomLayoutBinding(RelativeLayout rootView, TextView recipeSearchText, ImageButton recipeSearchVoice) {
      this.rootView = rootView;
      this.recipeSearchText = recipeSearchText;
      this.recipeSearchVoice = recipeSearchVoice;
   }

   public static RecipeSearchCustomLayoutBinding bind(View view) {
      // The text view is checked before the button, so when both are missing the error reports
      // recipe_search_text.
      int id = R.id.recipe_search_text;
      TextView recipeSearchText = (TextView)ViewBindings.findChildViewById(view, id);
      if (recipeSearchText != null) {
         id = R.id.recipe_search_voice;
         ImageButton recipeSearchVoice = (ImageButton)ViewBindings.findChildViewById(view, id);
         if (recipeSearchVoice != null) {
            return new RecipeSearchCustomLayoutBinding((RelativeLayout)view, recipeSearchText, recipeSearchVoice);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static RecipeSearchCustomLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // attachToParent is applied by addView after inflation, so the returned holder always wraps
      // the inflated root; parent must be non-null when it is true.
      View view = inflater.inflate(R.layout.recipe_search_custom_layout, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
