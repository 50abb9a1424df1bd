/*
 * Binds the listitem_sent_feedback layout, a ConstraintLayout root holding a hashtag text view, a
 * shaped image and a video icon. bind finds these three children and keeps them in public final
 * fields. inflate first builds the layout and then passes its root to bind, so both ways of
 * creating the holder share the same checks.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListitemSentFeedbackBinding implements ViewBinding {
   private final ConstraintLayout rootView;
   public final TextView feedbackHashtag;
   public final ShapeableImageView feedbackImage;
   public final ImageView feedbackVideoIcon;

   private ListitemSentFeedbackBinding(ConstraintLayout rootView, TextView feedbackHashtag, ShapeableImageView feedbackImage, ImageView feedbackVideoIcon) {
      this.rootView = rootView;
      this.feedbackHashtag = feedbackHashtag;
      this.feedbackImage = feedbackImage;
      this.feedbackVideoIcon = feedbackVideoIcon;
   }

   public static ListitemSentFeedbackBinding bind(View view) {
      // id always holds the view being looked up, so when a lookup returns null the code below
      // reports that view. For example, if the hashtag is found but feedback_image is not, id
      // stays at feedback_image.
      int id = R.id.feedback_hashtag;
      TextView feedbackHashtag = (TextView)ViewBindings.findChildViewById(view, id);
      if (feedbackHashtag != null) {
         id = R.id.feedback_image;
         ShapeableImageView feedbackImage = (ShapeableImageView)ViewBindings.findChildViewById(view, id);
         if (feedbackImage != null) {
            id = R.id.feedback_video_icon;
            ImageView feedbackVideoIcon = (ImageView)ViewBindings.findChildViewById(view, id);
            if (feedbackVideoIcon != null) {
               // The cast requires the view passed in to be a ConstraintLayout itself, or this
               // line throws ClassCastException.
               return new ListitemSentFeedbackBinding((ConstraintLayout)view, feedbackHashtag, feedbackImage, feedbackVideoIcon);
            }
         }
      }

      // Reached only after a failed lookup; the missing id's resource name goes into the
      // NullPointerException message.
      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ListitemSentFeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating with attachToParent false returns the layout's own root rather than parent,
      // which is what bind needs; parent must be non-null whenever attachToParent is true.
      View view = inflater.inflate(R.layout.listitem_sent_feedback, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      return bind(view);
   }

   @Override
   public ConstraintLayout getRoot() {
      return this.rootView;
   }
}
