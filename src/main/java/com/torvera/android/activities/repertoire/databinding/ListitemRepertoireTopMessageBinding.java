/*
 * Binds the single-message list item layout. inflate builds the view tree from
 * R.layout.listitem_repertoire_top_message and hands it to bind, which finds the one required
 * TextView and stores it with the root in a holder with final fields, so callers read
 * repertoirePrioritizationMessage without looking it up again.
 */
package com.torvera.android.activities.repertoire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.repertoire.R;

public final class ListitemRepertoireTopMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView repertoirePrioritizationMessage;

  private ListitemRepertoireTopMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView repertoirePrioritizationMessage) {
    this.rootView = rootView;
    this.repertoirePrioritizationMessage = repertoirePrioritizationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemRepertoireTopMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it. attachToRoot is false,
    // so the returned view is the item itself and not the parent, and adding it to the parent
    // happens only in the next step.
    View root = inflater.inflate(R.layout.listitem_repertoire_top_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRepertoireTopMessageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.repertoirePrioritizationMessage;
      TextView repertoirePrioritizationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repertoirePrioritizationMessage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ListitemRepertoireTopMessageBinding((ConstraintLayout) rootView,
          repertoirePrioritizationMessage);
    }
    // getResourceName gives the full package:type/entry name of the id that was not found, so the
    // message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
