/*
 * Binds the actionbar_trend_contents layout: a ConstraintLayout root with a TextView and an
 * ImageView found by ID. It adds a one-argument inflate for use without a parent. Both inflate
 * forms end in bind, which throws naming the first missing view.
 */
package com.torvera.android.activities.trend.databinding;

import com.torvera.android.activities.trend.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;


import androidx.viewbinding.ViewBinding;

public final class ActionbarTrendContentsBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView title;

  public final ImageView userIcon;

  private ActionbarTrendContentsBinding(ConstraintLayout rootView, TextView title,
      ImageView userIcon) {
    this.rootView = rootView;
    this.title = title;
    this.userIcon = userIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActionbarTrendContentsBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is created without parent layout
    // params and parent.addView is never reached.
    return inflate(inflater, null, false);
  }

  public static ActionbarTrendContentsBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.actionbar_trend_contents, parent, false);
    // The two-argument path needs a non-null parent only when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionbarTrendContentsBinding bind(View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // Reached only when both views were found; the root cast requires a ConstraintLayout root.
      return new ActionbarTrendContentsBinding((ConstraintLayout) rootView, title, userIcon);
    }
    // Names the first missing view by its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
