/*
 * Binds the item_view_clip_loading layout, whose only required child is a ProgressView under a
 * ConstraintLayout root. inflate builds the view and hands it to bind, which resolves that one
 * child and throws, naming it, when it is absent.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kiroku.R;
import com.torvera.android.activities.ui.widget.ProgressView;

import androidx.viewbinding.ViewBinding;

public final class ItemViewClipLoadingBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ProgressView progressCircular;

  private ItemViewClipLoadingBinding(ConstraintLayout rootView,
      ProgressView progressCircular) {
    this.rootView = rootView;
    this.progressCircular = progressCircular;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewClipLoadingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The view is attached only when attachToParent is true, because the inflater itself never
    // attaches. A null parent with true therefore fails at addView.
    View root = inflater.inflate(R.layout.item_view_clip_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewClipLoadingBinding bind(View rootView) {
    int id = R.id.progressCircular;
    ProgressView progressCircular = (ProgressView) ViewBindings.findChildViewById(rootView, id);
    if (progressCircular == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root that is not a ConstraintLayout throws
    // ClassCastException here.
    return new ItemViewClipLoadingBinding((ConstraintLayout) rootView, progressCircular);
  }
}
