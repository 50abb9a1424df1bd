/*
 * Binds the item_idea_detail_heading layout. The ConstraintLayout root contains a heading
 * TextView, a Space and a view with id line. inflate creates and optionally attaches the tree,
 * then bind finds the three children by id and keeps them in public final fields. If one is
 * absent, bind throws NullPointerException naming the first missing child.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemIdeaDetailHeadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView heading;

  public final Space heading1Space;

  public final View line;

  private ItemIdeaDetailHeadingBinding(ConstraintLayout rootView,
      TextView heading, Space heading1Space, View line) {
    this.rootView = rootView;
    this.heading = heading;
    this.heading1Space = heading1Space;
    this.line = line;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemIdeaDetailHeadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_idea_detail_heading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIdeaDetailHeadingBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      // The Space is found and cast like the TextView; a view with this id of another type throws
      // ClassCastException.
      id = R.id.heading_1_space;
      Space heading1Space = (Space) ViewBindings.findChildViewById(rootView, id);
      if (heading1Space == null) {
        break missingId;
      }

      // line is kept as a plain View, so any view type carrying this id passes; only its absence
      // can fail.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new ItemIdeaDetailHeadingBinding((ConstraintLayout) rootView, heading, heading1Space,
          line);
    }
    // Reached only through a break, so id names whichever of heading, heading_1_space or line was
    // looked up last and not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
