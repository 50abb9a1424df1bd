/*
 * Inflates the dialog layout with two images and two buttons, and binds eight references to it.
 * Seven are searched for by id under the root, and container is the ConstraintLayout root itself.
 * Both inflate overloads build the view tree and hand its root to bind. bind fails on the first
 * child it cannot find and otherwise stores all references once in final fields. As a result,
 * getRoot and container return the same object.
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

public final class ActivityInformationMultipleButtonsDialogBinding implements ViewBinding {
  public final Button actionButton;

  public final Button closeButton;

  /**
   * This field is the same object as rootView and is not a separate child view.
   */
  public final ConstraintLayout container;

  public final TextView descriptionText;

  public final ImageView image;

  public final ImageView image2;

  public final ScrollView scrollView;

  public final TextView titleText;

  private final ConstraintLayout rootView;

  private ActivityInformationMultipleButtonsDialogBinding(ConstraintLayout rootView,
      Button actionButton, Button closeButton,
      ConstraintLayout container, TextView descriptionText,
      ImageView image, ImageView image2, ScrollView scrollView,
      TextView titleText) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.closeButton = closeButton;
    this.container = container;
    this.descriptionText = descriptionText;
    this.image = image;
    this.image2 = image2;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityInformationMultipleButtonsDialogBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout parameters during inflation. The root is added to it
   * through addView only when attachToParent is true, so a true flag needs a non-null parent.
   */
  public static ActivityInformationMultipleButtonsDialogBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_information_multiple_buttons_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * id is set before each lookup so that a break leaves the first absent view's id for the
   * message. The container step assigns the root without a lookup, so id still holds
   * R.id.close_button there. For example, if image2 is absent, image is found first and the error
   * then names image2.
   */
  public static ActivityInformationMultipleButtonsDialogBinding bind(View rootView) {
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

      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.image2;
      ImageView image2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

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

      // This line runs only when all seven lookups found their views. The root is passed as both
      // rootView and container.
      return new ActivityInformationMultipleButtonsDialogBinding((ConstraintLayout) rootView,
          actionButton, closeButton, container, descriptionText, image, image2, scrollView,
          titleText);
    }
    // getResourceName turns the integer id into its package:type/entry form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
