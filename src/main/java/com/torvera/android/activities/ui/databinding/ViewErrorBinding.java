/*
 * Binds the view_error layout to a typed holder: a ConstraintLayout with an error icon, error
 * text, a reload button and a service status link. inflate hands the new view to bind. bind first
 * takes the root itself as errorFrame, then looks up the four children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.torvera.android.activities.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.torvera.android.activities.ui.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot().
   */
  @NonNull
  public final ConstraintLayout errorFrame;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final Button reloadButton;

  @NonNull
  public final TextView serviceStatusLink;

  private ViewErrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout errorFrame, @NonNull ImageView errorIcon,
      @NonNull TextView errorText, @NonNull Button reloadButton,
      @NonNull TextView serviceStatusLink) {
    this.rootView = rootView;
    this.errorFrame = errorFrame;
    this.errorIcon = errorIcon;
    this.errorText = errorText;
    this.reloadButton = reloadButton;
    this.serviceStatusLink = serviceStatusLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_error, parent, false);
    // parent must be non-null when attachToParent is true; otherwise the view is returned detached
    // for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewErrorBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
    int id;
    missingId: {
      // errorFrame is assigned before id is set. A root that is not a ConstraintLayout throws
      // ClassCastException here before any lookup. id being unassigned at this point compiles
      // because only the break path reads it, and every break follows an assignment.
      ConstraintLayout errorFrame = (ConstraintLayout) rootView;

      id = R.id.error_icon;
      ImageView errorIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.reload_button;
      Button reloadButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (reloadButton == null) {
        break missingId;
      }

      id = R.id.service_status_link;
      TextView serviceStatusLink = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (serviceStatusLink == null) {
        break missingId;
      }

      return new ViewErrorBinding((ConstraintLayout) rootView, errorFrame, errorIcon, errorText,
          reloadButton, serviceStatusLink);
    }
    // For example, with error_icon and error_text present but reload_button missing, the break
    // leaves id at R.id.reload_button and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
