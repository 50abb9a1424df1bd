/*
 * Wraps the lede row layout: inflate builds item_idea_detail_lede and bind finds the single
 * TextView with id lede, returning it with the ConstraintLayout root. Callers put the lede text
 * into lede and add getRoot to their list.
 */
package com.torvera.android.activities.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.idea.R;

import androidx.viewbinding.ViewBindings;

public final class ItemIdeaDetailLedeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView lede;

  private ItemIdeaDetailLedeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView lede) {
    this.rootView = rootView;
    this.lede = lede;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaDetailLedeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; the explicit addView below does so only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_idea_detail_lede, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaDetailLedeBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.lede;
      // A view under id lede that is not a TextView throws ClassCastException here instead of
      // reaching the null check.
      TextView lede = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lede == null) {
        break missingId;
      }

      return new ItemIdeaDetailLedeBinding((ConstraintLayout) rootView, lede);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
