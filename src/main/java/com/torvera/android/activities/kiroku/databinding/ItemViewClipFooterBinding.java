/*
 * Binds the item_view_clip_footer layout to its single footer TextView under a ConstraintLayout
 * root. inflate builds the view and passes it to bind. bind looks the footer up once and throws a
 * NullPointerException naming the resource if it is absent.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kiroku.R;

import androidx.viewbinding.ViewBinding;

public final class ItemViewClipFooterBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView footer;

  private ItemViewClipFooterBinding(ConstraintLayout rootView, TextView footer) {
    this.rootView = rootView;
    this.footer = footer;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemViewClipFooterBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_view_clip_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemViewClipFooterBinding bind(View rootView) {
    // With only one child there is no labeled block, so the check and the throw sit inline.
    int id = R.id.footer;
    TextView footer = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (footer == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast without a check, so a root of another type throws ClassCastException here.
    return new ItemViewClipFooterBinding((ConstraintLayout) rootView, footer);
  }
}
