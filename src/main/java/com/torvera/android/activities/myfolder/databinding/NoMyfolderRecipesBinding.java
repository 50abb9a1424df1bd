/*
 * Binds the empty-state layout shown when a folder has no recipes, exposing its image and text
 * views as typed fields on a ConstraintLayout root. inflate builds the layout unattached, adds it
 * to the parent only if asked, and passes it to bind. bind looks up both children by ID and throws
 * with the missing view's resource name if either is absent.
 */
package com.torvera.android.activities.myfolder.databinding;

import com.torvera.android.activities.myfolder.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBinding;

public final class NoMyfolderRecipesBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView noMyfolderRecipesImageView;

  public final TextView noMyfolderRecipesTextView;

  private NoMyfolderRecipesBinding(ConstraintLayout rootView,
      ImageView noMyfolderRecipesImageView, TextView noMyfolderRecipesTextView) {
    this.rootView = rootView;
    this.noMyfolderRecipesImageView = noMyfolderRecipesImageView;
    this.noMyfolderRecipesTextView = noMyfolderRecipesTextView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static NoMyfolderRecipesBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Using parent here only supplies layout params; attachment happens below and needs parent to
    // be non-null.
    View root = inflater.inflate(R.layout.no_myfolder_recipes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static NoMyfolderRecipesBinding bind(View rootView) {
    // Tracks the ID being looked up so the exception below can name the view that was not found.
    int id;
    missingId: {
      id = R.id.noMyfolderRecipesImageView;
      ImageView noMyfolderRecipesImageView = ViewBindings.findChildViewById(rootView, R.id.noMyfolderRecipesImageView);
      if (noMyfolderRecipesImageView == null) {
        break missingId;
      }

      // The image view is checked first, so when both children are missing, the error names
      // noMyfolderRecipesImageView.
      id = R.id.noMyfolderRecipesTextView;
      TextView noMyfolderRecipesTextView = ViewBindings.findChildViewById(rootView, R.id.noMyfolderRecipesTextView);
      if (noMyfolderRecipesTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and any other root type throws ClassCastException
      // here.
      return new NoMyfolderRecipesBinding((ConstraintLayout) rootView, noMyfolderRecipesImageView,
          noMyfolderRecipesTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
