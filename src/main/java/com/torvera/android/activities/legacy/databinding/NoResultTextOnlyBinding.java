/*
 * Binds a LinearLayout whose only required child is a text view, giving a holder with a single
 * field.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

public final class NoResultTextOnlyBinding implements ViewBinding {
   private final LinearLayout rootView;
   public final TextView noResultTextView;

   private NoResultTextOnlyBinding(LinearLayout rootView, TextView noResultTextView) {
      this.rootView = rootView;
      this.noResultTextView = noResultTextView;
   }

   public static NoResultTextOnlyBinding bind(View view) {
      int id = R.id.noResultTextView;
      TextView noResultTextView = (TextView)ViewBindings.findChildViewById(view, id);
      // With one lookup, a null result throws at once and names noResultTextView; otherwise the
      // view must cast to LinearLayout.
      if (noResultTextView == null) {
         String resourceName = view.getResources().getResourceName(id);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      } else {
         return new NoResultTextOnlyBinding((LinearLayout)view, noResultTextView);
      }
   }

   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }
}
