/*
 * Binds the item_idea_detail_goiken layout, a ConstraintLayout root holding one Button. inflate
 * creates the views, optionally adds them to parent, then hands the root to bind. bind finds the
 * button by id and returns a holder exposing it, or throws NullPointerException with the button's
 * resource name when it is absent.
 */
package com.torvera.android.activities.idea.databinding;

import com.torvera.android.activities.idea.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;


import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ItemIdeaDetailGoikenBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final Button button;

  private ItemIdeaDetailGoikenBinding(ConstraintLayout rootView, Button button) {
    this.rootView = rootView;
    this.button = button;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemIdeaDetailGoikenBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_idea_detail_goiken, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemIdeaDetailGoikenBinding bind(View rootView) {
    // id holds the view looked up last, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button;
      // This is the only lookup, so id is always R.id.button when the missing-view branch runs; a
      // view with that id but another type fails on the cast instead.
      Button button = (Button) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      return new ItemIdeaDetailGoikenBinding((ConstraintLayout) rootView, button);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
