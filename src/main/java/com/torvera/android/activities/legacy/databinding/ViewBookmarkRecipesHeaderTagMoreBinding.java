/*
 * Binds a MaterialCardView holding a Guideline, a more icon and a name text view. bind checks the
 * three in order and returns a holder of final fields, or throws on the first one missing. Both
 * inflate overloads build view_bookmark_recipes_header_tag_more and then call bind.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.card.MaterialCardView;

public final class ViewBookmarkRecipesHeaderTagMoreBinding implements ViewBinding {
   private final MaterialCardView rootView;
   public final Guideline guideline;
   public final ImageView moreIcon;
   public final TextView name;

   private ViewBookmarkRecipesHeaderTagMoreBinding(MaterialCardView rootView, Guideline guideline, ImageView moreIcon, TextView name) {
      this.rootView = rootView;
      this.guideline = guideline;
      this.moreIcon = moreIcon;
      this.name = name;
   }

   public static ViewBookmarkRecipesHeaderTagMoreBinding bind(View view) {
      // The Guideline is required just like the visible views, so a layout without it fails here
      // and the error reports guideline.
      int id = R.id.guideline;
      Guideline guideline = (Guideline)ViewBindings.findChildViewById(view, id);
      if (guideline != null) {
         id = R.id.moreIcon;
         ImageView moreIcon = (ImageView)ViewBindings.findChildViewById(view, id);
         if (moreIcon != null) {
            id = R.id.name;
            TextView name = (TextView)ViewBindings.findChildViewById(view, id);
            if (name != null) {
               return new ViewBookmarkRecipesHeaderTagMoreBinding((MaterialCardView)view, guideline, moreIcon, name);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ViewBookmarkRecipesHeaderTagMoreBinding inflate(LayoutInflater inflater) {
      // With a null parent and attachToParent false, the card is inflated without layout params
      // from any parent.
      return inflate(inflater, (ViewGroup)null, false);
   }

   public static ViewBookmarkRecipesHeaderTagMoreBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // The card, not parent, is bound, because inflation never attaches here.
      View view = inflater.inflate(R.layout.view_bookmark_recipes_header_tag_more, parent, false);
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
