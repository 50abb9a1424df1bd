/*
 * Binds a ConstraintLayout that holds an image and a text view; bind returns a holder only when
 * both children are found below the given view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

public final class NoBookmarkedBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final ImageView noBookmarkedImageView;
   public final TextView noBookmarkedTextView;

   private NoBookmarkedBinding(ConstraintLayout rootView, ImageView noBookmarkedImageView, TextView noBookmarkedTextView) {
      this.rootView = rootView;
      this.noBookmarkedImageView = noBookmarkedImageView;
      this.noBookmarkedTextView = noBookmarkedTextView;
   }

   public static NoBookmarkedBinding bind(View view) {
      // The image is checked first, so if both views are absent the error names
      // noBookmarkedImageView.
      int id = R.id.noBookmarkedImageView;
      ImageView noBookmarkedImageView = (ImageView)ViewBindings.findChildViewById(view, id);
      if (noBookmarkedImageView != null) {
         id = R.id.noBookmarkedTextView;
         TextView noBookmarkedTextView = (TextView)ViewBindings.findChildViewById(view, id);
         if (noBookmarkedTextView != null) {
            // The view itself becomes the root and must be a ConstraintLayout.
            return new NoBookmarkedBinding((ConstraintLayout)view, noBookmarkedImageView, noBookmarkedTextView);
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
