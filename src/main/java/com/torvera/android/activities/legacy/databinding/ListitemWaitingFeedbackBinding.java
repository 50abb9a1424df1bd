/*
 * Holds typed references to the views of a waiting-feedback list item whose root is a
 * RelativeLayout. bind takes a view that is already inflated, looks up ten required children in a
 * fixed order and returns a holder only when every one is found, otherwise it throws. No inflate
 * method is defined here, so callers inflate the layout themselves and pass its root to bind. All
 * fields are final, so a holder never changes after it is created.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListitemWaitingFeedbackBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final ConstraintLayout feedbackContainer;
   public final TextView feedbackDate;
   public final ShapeableImageView feedbackImage;
   public final TextView feedbackMessage;
   public final LinearLayout feedbackUserContainer;
   public final ShapeableImageView feedbackUserIcon;
   public final TextView feedbackUserName;
   public final TextView recipeTitle;
   public final ImageView removeIcon;
   public final Button replyButton;

   private ListitemWaitingFeedbackBinding(RelativeLayout rootView, ConstraintLayout feedbackContainer, TextView feedbackDate, ShapeableImageView feedbackImage, TextView feedbackMessage, LinearLayout feedbackUserContainer, ShapeableImageView feedbackUserIcon, TextView feedbackUserName, TextView recipeTitle, ImageView removeIcon, Button replyButton) {
      this.rootView = rootView;
      this.feedbackContainer = feedbackContainer;
      this.feedbackDate = feedbackDate;
      this.feedbackImage = feedbackImage;
      this.feedbackMessage = feedbackMessage;
      this.feedbackUserContainer = feedbackUserContainer;
      this.feedbackUserIcon = feedbackUserIcon;
      this.feedbackUserName = feedbackUserName;
      this.recipeTitle = recipeTitle;
      this.removeIcon = removeIcon;
      this.replyButton = replyButton;
   }

   public static ListitemWaitingFeedbackBinding bind(View view) {
      // The lookups run in this order: container, date, image, message, user container, user icon,
      // user name, recipe title, remove icon, reply button. Each one is nested inside the previous
      // success, and id is reassigned before each lookup. As a result, only the first missing view
      // in that order is reported, even if later ones are also absent.
      int id = R.id.feedback_container;
      ConstraintLayout feedbackContainer = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
      if (feedbackContainer != null) {
         id = R.id.feedback_date;
         TextView feedbackDate = (TextView)ViewBindings.findChildViewById(view, id);
         if (feedbackDate != null) {
            id = R.id.feedback_image;
            ShapeableImageView feedbackImage = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
            if (feedbackImage != null) {
               id = R.id.feedback_message;
               TextView feedbackMessage = (TextView)ViewBindings.findChildViewById(view, id);
               if (feedbackMessage != null) {
                  id = R.id.feedback_user_container;
                  LinearLayout feedbackUserContainer = (LinearLayout)ViewBindings.findChildViewById(view, id);
                  if (feedbackUserContainer != null) {
                     id = R.id.feedback_user_icon;
                     ShapeableImageView feedbackUserIcon = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
                     if (feedbackUserIcon != null) {
                        id = R.id.feedback_user_name;
                        TextView feedbackUserName = (TextView)ViewBindings.findChildViewById(view, id);
                        if (feedbackUserName != null) {
                           id = R.id.recipe_title;
                           TextView recipeTitle = (TextView)ViewBindings.findChildViewById(view, id);
                           if (recipeTitle != null) {
                              id = R.id.remove_icon;
                              ImageView removeIcon = (ImageView)ViewBindings.findChildViewById(view, id);
                              if (removeIcon != null) {
                                 id = R.id.reply_button;
                                 Button replyButton = (Button)ViewBindings.findChildViewById(view, id);
                                 if (replyButton != null) {
                                    // Reached only once all ten lookups have succeeded; the top
                                    // view must be a RelativeLayout, or the cast throws
                                    // ClassCastException.
                                    return new ListitemWaitingFeedbackBinding((RelativeLayout)view, feedbackContainer, feedbackDate, feedbackImage, feedbackMessage, feedbackUserContainer, feedbackUserIcon, feedbackUserName, recipeTitle, removeIcon, replyButton);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Any null lookup falls through to here with id still set to the failed view.
      // getResourceName turns that int into a readable resource name for the exception message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   /**
    * Returns the same view that was passed to bind, already typed as RelativeLayout.
    */
   @Override
   public RelativeLayout getRoot() {
      return this.rootView;
   }
}
