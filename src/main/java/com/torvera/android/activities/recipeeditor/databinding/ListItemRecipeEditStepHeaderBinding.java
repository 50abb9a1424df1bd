/*
 * Wraps a root and its one sort text view. bind throws when the view is missing, so the field is
 * never null.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.recipeeditor.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeEditStepHeaderBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView sort;

  private ListItemRecipeEditStepHeaderBinding(ConstraintLayout rootView, TextView sort) {
    this.rootView = rootView;
    this.sort = sort;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ListItemRecipeEditStepHeaderBinding bind(View rootView) {
    // With only one view, bind uses a plain null check instead of the labelled block the other
    // bindings use.
    int id = R.id.sort;
    TextView sort = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (sort == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new ListItemRecipeEditStepHeaderBinding((ConstraintLayout) rootView, sort);
  }
}
