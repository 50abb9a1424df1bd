/*
 * Holds direct references to the views of the no_myfolder_recipes_result layout: a root
 * LinearLayout with an image view, a text view and the searchFromAll MaterialButton. inflate
 * builds the layout and passes it to bind. bind resolves each child by id in field order and
 * throws a NullPointerException naming the first one that is absent. A binding that is returned
 * therefore has all three fields set.
 */
package com.torvera.android.activities.myfolder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torvera.android.activities.myfolder.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class NoMyfolderRecipesResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ImageView noMyfolderRecipesResultImageView;

  public final TextView noMyfolderRecipesResultTextView;

  public final MaterialButton searchFromAll;

  private NoMyfolderRecipesResultBinding(LinearLayout rootView,
      ImageView noMyfolderRecipesResultImageView,
      TextView noMyfolderRecipesResultTextView, MaterialButton searchFromAll) {
    this.rootView = rootView;
    this.noMyfolderRecipesResultImageView = noMyfolderRecipesResultImageView;
    this.noMyfolderRecipesResultTextView = noMyfolderRecipesResultTextView;
    this.searchFromAll = searchFromAll;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static NoMyfolderRecipesResultBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached and adding the view by hand returns the inflated root rather than the
    // parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.no_myfolder_recipes_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoMyfolderRecipesResultBinding bind(View rootView) {
    // On a missing child view, break out with its id so it can be reported.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed. If
      // several views are missing, the image view is the one reported.
      id = R.id.noMyfolderRecipesResultImageView;
      ImageView noMyfolderRecipesResultImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noMyfolderRecipesResultImageView == null) {
        break missingId;
      }

      id = R.id.noMyfolderRecipesResultTextView;
      TextView noMyfolderRecipesResultTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMyfolderRecipesResultTextView == null) {
        break missingId;
      }

      // The button is looked up last, so it is reported only when the image and text views were
      // both found.
      id = R.id.search_from_all;
      MaterialButton searchFromAll = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (searchFromAll == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast fails.
      return new NoMyfolderRecipesResultBinding((LinearLayout) rootView,
          noMyfolderRecipesResultImageView, noMyfolderRecipesResultTextView, searchFromAll);
    }
    // getResourceName returns the full package:type/entry name, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
