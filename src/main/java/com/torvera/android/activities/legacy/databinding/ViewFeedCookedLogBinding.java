/*
 * Binds a RelativeLayout holding an icon, a text view and a thumbnail image. inflate builds the
 * view_feed_cooked_log layout, optionally adds it to parent, and passes the inflated root to bind.
 * bind checks the three children in order and throws on the first one missing.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

public final class ViewFeedCookedLogBinding implements ViewBinding {
   private final RelativeLayout rootView;
   public final ImageView cookdedLogIcon;
   public final TextView cookdedLogText;
   public final ImageView cookedLogThumb;

   private ViewFeedCookedLogBinding(RelativeLayout rootView, ImageView cookdedLogIcon, TextView cookdedLogText, ImageView cookedLogThumb) {
      this.rootView = rootView;
      this.cookdedLogIcon = cookdedLogIcon;
      this.cookdedLogText = cookdedLogText;
      this.cookedLogThumb = cookedLogThumb;
   }

   public static ViewFeedCookedLogBinding bind(View view) {
      // Lookups run in the order cookded_log_icon, cookded_log_text, cooked_log_thumb, and id
      // follows them so the error names the first missing one.
      int id = R.id.cookded_log_icon;
      ImageView cookdedLogIcon = (ImageView)ViewBindings.findChildViewById(view, id);
      if (cookdedLogIcon != null) {
         id = R.id.cookded_log_text;
         TextView cookdedLogText = (TextView)ViewBindings.findChildViewById(view, id);
         if (cookdedLogText != null) {
            id = R.id.cooked_log_thumb;
            ImageView cookedLogThumb = (ImageView)ViewBindings.findChildViewById(view, id);
            if (cookedLogThumb != null) {
               // All three children were found; the root must be a RelativeLayout for this cast.
               return new ViewFeedCookedLogBinding((RelativeLayout)view, cookdedLogIcon, cookdedLogText, cookedLogThumb);
            }
         }
      }

      String resourceName = view.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   public static ViewFeedCookedLogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
      // Inflating without attaching returns the layout root for bind; parent must be non-null when
      // attachToParent is true.
      View view = inflater.inflate(R.layout.view_feed_cooked_log, parent, false);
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
