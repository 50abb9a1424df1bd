/*
 * Gives typed access to the activity_myfolder_migration_dialog layout: an action button, an image,
 * a text view and the root as container. Callers get an instance from inflate, which builds the
 * tree and then binds it, or from bind on an existing tree. bind checks that each required child
 * exists and throws, naming the first absent ID, if any does not.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ActivityMyfolderMigrationDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView text;

  /**
   * Private so that every instance passes through bind's null checks first.
   */
  private ActivityMyfolderMigrationDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button actionButton, @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView image, @NonNull TextView text) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.container = container;
    this.image = image;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyfolderMigrationDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is left unattached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyfolderMigrationDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so layout params can come from a parent without adding to it.
    // When attachToParent is true the add below runs, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_myfolder_migration_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyfolderMigrationDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, reported if it is missing.
    int id;
    // Lookups run in a fixed order, and the first null breaks out with id set to that view's ID. A
    // layout lacking only image therefore reports R.id.image, even if text is also missing.
    missingId: {
      id = R.id.action_button;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // container is just the root cast, so it cannot be null here. A non-ConstraintLayout root
      // throws ClassCastException instead.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityMyfolderMigrationDialogBinding((ConstraintLayout) rootView, actionButton,
          container, image, text);
    }
    // Only a break leads here. The resource name of the failed ID is built into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
