/*
 * Wraps the paragraph row layout: inflate builds item_idea_detail_paragraph and bind returns it
 * with its single TextView, paragraph, under a ConstraintLayout root. When that TextView is
 * absent, bind throws NullPointerException carrying the view's resource name instead of returning.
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

public final class ItemIdeaDetailParagraphBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paragraph;

  private ItemIdeaDetailParagraphBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paragraph) {
    this.rootView = rootView;
    this.paragraph = paragraph;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaDetailParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the explicit addView that follows, so passing false here keeps the
    // root from being added twice; parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_idea_detail_paragraph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaDetailParagraphBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.paragraph;
      TextView paragraph = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paragraph == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here.
      return new ItemIdeaDetailParagraphBinding((ConstraintLayout) rootView, paragraph);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
