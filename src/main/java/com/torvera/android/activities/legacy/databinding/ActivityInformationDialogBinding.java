/*
 * Inflates the information dialog layout and binds seven references to it. Six of them are found
 * by id under the root, and one, informationDialog, is the ConstraintLayout root itself. The
 * inflate overloads build the tree and pass its root to bind, which stops at the first absent
 * child and reports it by resource name. On success, the private constructor stores everything in
 * final fields, so rootView and informationDialog refer to the same view object.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityInformationDialogBinding implements ViewBinding {
  public final Button actionButton;

  public final Button closeButton;

  public final TextView descriptionText;

  public final ImageView image;

  /**
   * This field holds the same object that getRoot returns.
   */
  public final ConstraintLayout informationDialog;

  public final ScrollView scrollView;

  public final TextView titleText;

  private final ConstraintLayout rootView;

  private ActivityInformationDialogBinding(ConstraintLayout rootView,
      Button actionButton, Button closeButton,
      TextView descriptionText, ImageView image,
      ConstraintLayout informationDialog, ScrollView scrollView,
      TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.descriptionText = descriptionText;
    this.image = image;
    this.informationDialog = informationDialog;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityInformationDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent provides layout parameters only. The root is added to it by hand when
   * attachToParent is true, which then needs a non-null parent.
   */
  public static ActivityInformationDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so the error message names the first view not found. The
   * informationDialog step does no lookup and cannot break, so id keeps R.id.image through it. For
   * example, if scroll_view is absent, control leaves the block right after id is set to
   * R.id.scroll_view.
   */
  public static ActivityInformationDialogBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.action_button;
      Button actionButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.close_button;
      Button closeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.description_text;
      TextView descriptionText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root view itself is the information dialog.
      ConstraintLayout informationDialog = (ConstraintLayout) rootView;

      // The root was already cast to ConstraintLayout above, so a root of another type throws
      // ClassCastException before this lookup runs.
      id = R.id.scroll_view;
      ScrollView scrollView = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // This line runs only once all six id lookups succeeded. The root is passed twice, as
      // rootView and as informationDialog.
      return new ActivityInformationDialogBinding((ConstraintLayout) rootView, actionButton,
          closeButton, descriptionText, image, informationDialog, scrollView, titleText);
    }
    // getResourceName maps the numeric id to its package:type/entry name so the exception shows
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
