/*
 * Binds a MaterialCardView holding a name, a thumbnail, a recipe-count text with its background
 * view, and an icon image with its background view. bind resolves all six children in a fixed
 * order and returns a holder of final fields. inflate builds the
 * view_bookmark_recipes_header_tag_item layout and then calls bind. The one-argument inflate
 * passes a null parent, so the card gets no layout params from a parent until it is added to one.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewBookmarkRecipesHeaderTagItemBinding implements ViewBinding {
   private final MaterialCardView rootView;
   public final View bookmarkTagRecipeCountBackground;
   public final TextView bookmarkTagRecipeCountTextView;
   public final TextView name;
   public final View repertoireIconBackground;
   public final ImageView repertoireIconImage;
   public final ImageView thumbnail;

   private ViewBookmarkRecipesHeaderTagItemBinding(MaterialCardView rootView, View bookmarkTagRecipeCountBackground, TextView bookmarkTagRecipeCountTextView, TextView name, View repertoireIconBackground, ImageView repertoireIconImage, ImageView thumbnail) {
      this.rootView = rootView;
      this.bookmarkTagRecipeCountBackground = bookmarkTagRecipeCountBackground;
      this.bookmarkTagRecipeCountTextView = bookmarkTagRecipeCountTextView;
      this.name = name;
      this.repertoireIconBackground = repertoireIconBackground;
      this.repertoireIconImage = repertoireIconImage;
      this.thumbnail = thumbnail;
   }

   public static ViewBookmarkRecipesHeaderTagItemBinding bind(View view) {
      // The two background views are kept as plain View with no cast, so any view type with these
      // ids is accepted. id is updated before each lookup, so a failure reports the first missing
      // view in the order: count background, count text, name, icon background, icon image,
      // thumbnail.
      int id = R.id.bookmarkTagRecipeCountBackground;
      View bookmarkTagRecipeCountBackground = ViewBindings.findChildViewById(view, id);
      if (bookmarkTagRecipeCountBackground != null) {
         id = R.id.bookmarkTagRecipeCountTextView;
         TextView bookmarkTagRecipeCountTextView = (TextView)ViewBindings.findChildViewById(view, id);
         if (bookmarkTagRecipeCountTextView != null) {
            id = R.id.name;
            TextView name = (TextView)ViewBindings.findChildViewById(view, id);
            if (name != null) {
               id = R.id.repertoireIconBackground;
               View repertoireIconBackground = ViewBindings.findChildViewById(view, id);
               if (repertoireIconBackground != null) {
                  id = R.id.repertoireIconImage;
                  ImageView repertoireIconImage = (ImageView)ViewBindings.findChildViewById(view, id);
                  if (repertoireIconImage != null) {
                     id = R.id.thumbnail;
                     ImageView thumbnail = (ImageView)ViewBindings.findChildViewById(view, id);
                     if (thumbnail != null) {
                        // Reached only when all six views were found; the root must be a
                        // MaterialCardView.
                        return new ViewBookmarkRecipesHeaderTagItemBinding((MaterialCardView)view, bookmarkTagRecipeCountBackground, bookmarkTagRecipeCountTextView, name, repertoireIconBackground, repertoireIconImage, thumbnail);
                     }
                  }
               }
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ViewBookmarkRecipesHeaderTagItemBinding inflate(LayoutInflater inflater) {
      // The null parent and false flag mean no parent is used for layout params and nothing is
      // attached.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ViewBookmarkRecipesHeaderTagItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Passing false here keeps the inflated card as the returned view; the manual addView then
      // attaches it only if asked.
      View view = inflater.inflate(R.layout.view_bookmark_recipes_header_tag_item, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public MaterialCardView getRoot() {
      return this.rootView;
   }
}
