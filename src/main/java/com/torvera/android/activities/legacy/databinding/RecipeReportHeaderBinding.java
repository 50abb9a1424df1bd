/*
 * Binds a RelativeLayout holding a publish-date text, a shaped thumbnail image and a title text.
 * bind looks up all three and returns a holder of final fields, or throws a NullPointerException
 * naming the first child it could not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RecipeReportHeaderBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final TextView publishDateText;
   public final ShapeableImageView thumbImage;
   public final TextView titleText;

   private RecipeReportHeaderBinding(RelativeLayout rootView, TextView publishDateText, ShapeableImageView thumbImage, TextView titleText) {
      this.rootView = rootView;
      this.publishDateText = publishDateText;
      this.thumbImage = thumbImage;
      this.titleText = titleText;
   }

   public static RecipeReportHeaderBinding bind(View view) {
      // The lookup order is publish date, thumbnail, then title, and this order decides which id
      // the error reports.
      int id = R.id.publish_date_text;
      TextView publishDateText = (TextView)ViewBindings.findChildViewById(view, id);
      if (publishDateText != null) {
         id = R.id.thumb_image;
         ShapeableImageView thumbImage = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
         if (thumbImage != null) {
            id = R.id.title_text;
            TextView titleText = (TextView)ViewBindings.findChildViewById(view, id);
            if (titleText != null) {
               // All three views were found; the root passed in must itself be a RelativeLayout.
               return new RecipeReportHeaderBinding((RelativeLayout)view, publishDateText, thumbImage, titleText);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
