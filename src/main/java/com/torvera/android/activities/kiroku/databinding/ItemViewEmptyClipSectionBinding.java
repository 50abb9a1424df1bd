/*
 * Wraps the item_view_empty_clip_section layout, whose root ConstraintLayout is the only view
 * held. No child lookups happen, so inflate just creates the tree and bind just checks and casts
 * the root.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.kiroku.R;

import java.util.Objects;

public final class ItemViewEmptyClipSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemViewEmptyClipSectionBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewEmptyClipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. If attachToParent is true and parent is
    // null, the addView call below fails.
    View root = inflater.inflate(R.layout.item_view_empty_clip_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewEmptyClipSectionBinding bind(@NonNull View rootView) {
    // A null rootView fails here with the message rootView rather than producing a binding. A root
    // that is not a ConstraintLayout fails on the cast below instead.
    Objects.requireNonNull(rootView, "rootView");

    return new ItemViewEmptyClipSectionBinding((ConstraintLayout) rootView);
  }
}
