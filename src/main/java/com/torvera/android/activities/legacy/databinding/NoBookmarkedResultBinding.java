/*
 * Binds a LinearLayout that holds an image, a text view and a MaterialButton. bind checks these
 * three children in order and either returns a holder of final fields or throws, naming the first
 * one it could not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.button.MaterialButton;

public final class NoBookmarkedResultBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final ImageView noBookmarkedResultImageView;
   public final TextView noBookmarkedResultTextView;
   public final MaterialButton searchFromAll;

   private NoBookmarkedResultBinding(LinearLayout rootView, ImageView noBookmarkedResultImageView, TextView noBookmarkedResultTextView, MaterialButton searchFromAll) {
      this.rootView = rootView;
      this.noBookmarkedResultImageView = noBookmarkedResultImageView;
      this.noBookmarkedResultTextView = noBookmarkedResultTextView;
      this.searchFromAll = searchFromAll;
   }

   public static NoBookmarkedResultBinding bind(View view) {
      // id moves forward with each lookup. For example, if the image and text are present but
      // search_from_all is missing, the exception message names search_from_all.
      int id = R.id.noBookmarkedResultImageView;
      ImageView noBookmarkedResultImageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (noBookmarkedResultImageView != null) {
         id = R.id.noBookmarkedResultTextView;
         TextView noBookmarkedResultTextView = (TextView)ViewBindings.findChildViewById(view, id);
         if (noBookmarkedResultTextView != null) {
            id = R.id.search_from_all;
            MaterialButton searchFromAll = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (searchFromAll != null) {
               // Only a LinearLayout root passes this cast; the button is held as MaterialButton,
               // so the layout must declare that type.
               return new NoBookmarkedResultBinding((LinearLayout)view, noBookmarkedResultImageView, noBookmarkedResultTextView, searchFromAll);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
