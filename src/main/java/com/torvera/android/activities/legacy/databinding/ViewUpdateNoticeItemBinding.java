/*
 * Binds a single-image page item whose ConstraintLayout root contains one ImageView. inflate
 * creates it from its layout and can attach it to a parent before bind checks for the image and
 * returns the binding, or throws naming the absent id.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewUpdateNoticeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pagerImage;

  private ViewUpdateNoticeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pagerImage) {
    this.rootView = rootView;
    this.pagerImage = pagerImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUpdateNoticeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so a given parent can supply the root's layout
    // params.
    View root = inflater.inflate(R.layout.view_update_notice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUpdateNoticeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager_image;
      ImageView pagerImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (pagerImage == null) {
        break missingId;
      }

      // With one required child, the only failures are a missing pager_image or a root that is not
      // a ConstraintLayout.
      return new ViewUpdateNoticeItemBinding((ConstraintLayout) rootView, pagerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
