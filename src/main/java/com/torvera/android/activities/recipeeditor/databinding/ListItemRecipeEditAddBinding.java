/*
 * Binds a list row whose ConstraintLayout root contains a single add button. Only bind is offered,
 * so the row must already be inflated. bind looks up the button by id and throws a
 * NullPointerException naming that id if it is absent.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipeeditor.R;
import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

public final class ListItemRecipeEditAddBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton add;

  private ListItemRecipeEditAddBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton add) {
    this.rootView = rootView;
    this.add = add;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeEditAddBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.add;
      MaterialButton add = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout without a check, so a root of another type throws
      // ClassCastException here.
      return new ListItemRecipeEditAddBinding((ConstraintLayout) rootView, add);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
