/*
 * Holds direct references to the views of the myfolder_category_recipe_no_result layout: a root
 * LinearLayout with an image view and a text view. inflate builds the layout and passes it to
 * bind. bind looks up each required child by id and throws if any is absent, so a binding it
 * returns never has null view fields.
 */
package com.torvera.android.activities.myfolder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.myfolder.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MyfolderCategoryRecipeNoResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView noResultImageView;

  public final TextView noResultTextView;

  private MyfolderCategoryRecipeNoResultBinding(LinearLayout rootView,
      ImageView noResultImageView, TextView noResultTextView) {
    this.rootView = rootView;
    this.noResultImageView = noResultImageView;
    this.noResultTextView = noResultTextView;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static MyfolderCategoryRecipeNoResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand returns the inflated root itself rather
    // than the parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.myfolder_category_recipe_no_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static MyfolderCategoryRecipeNoResultBinding bind(View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it names the view that was missing.
      id = R.id.noResultImageView;
      ImageView noResultImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noResultImageView == null) {
        break missingId;
      }

      id = R.id.noResultTextView;
      TextView noResultTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new MyfolderCategoryRecipeNoResultBinding((LinearLayout) rootView, noResultImageView,
          noResultTextView);
    }
    // getResourceName returns the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
