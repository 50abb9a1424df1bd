/*
 * Wraps one information list item layout: a caption, an image and a text view under a
 * ConstraintLayout root, which is also exposed as tieupLine. inflate creates a detached item and,
 * if asked, adds it to parent before bind resolves the children. Only the caption, image and text
 * are looked up; the root-based field cannot fail.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.browser.trusted.ViewBindings;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import f5.ViewBinding;

public final class ListItemHomeInformationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView text;

  @NonNull
  public final ConstraintLayout tieupLine;

  private ListItemHomeInformationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView caption, @NonNull ShapeableImageView image, @NonNull TextView text,
      @NonNull ConstraintLayout tieupLine) {
    this.rootView = rootView;
    this.caption = caption;
    this.image = image;
    this.text = text;
    this.tieupLine = tieupLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeInformationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and addView below does it instead only when
    // attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_home_information_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeInformationListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Children are resolved as caption, image, text; the first null stops the search and its ID is
    // the one reported.
    missingId: {
      id = R.id.caption;
      TextView caption = ViewBindings.findChildViewById(id, rootView);
      if (caption == null) {
        break missingId;
      }

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(id, rootView);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(id, rootView);
      if (text == null) {
        break missingId;
      }

      // tieupLine is the root cast to ConstraintLayout, not a looked-up child, so it and getRoot
      // return the same view.
      ConstraintLayout tieupLine = (ConstraintLayout) rootView;

      return new ListItemHomeInformationListItemBinding((ConstraintLayout) rootView, caption, image,
          text, tieupLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
