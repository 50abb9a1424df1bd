/*
 * Binds a MaterialCardView layout with an action button, a cancel TextView, and an image. inflate
 * builds the view unattached, adds it to the parent when asked, and delegates to bind. bind looks
 * up the three children by id and takes container from the root by cast. It then returns the
 * filled instance or throws naming the first missing id.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class PreDialogNotificationPermissionBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Typed as TextView, not a button class, so the view under cancel_button only has to be a
   * TextView or a subclass for the cast to pass.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * Holds the same MaterialCardView instance as rootView, so container and getRoot return one
   * object.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView image;

  private PreDialogNotificationPermissionBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton actionButton, @NonNull TextView cancelButton,
      @NonNull MaterialCardView container, @NonNull ImageView image) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.container = container;
    this.image = image;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PreDialogNotificationPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives layout params without attaching; when attachToParent is true
    // the next line adds the view, and a null parent then fails.
    View root = inflater.inflate(R.layout.pre_dialog_notification_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreDialogNotificationPermissionBinding bind(@NonNull View rootView) {
    // Holds the id of the most recent lookup, so after a break it names the missing child.
    int id;
    missingId: {
      id = R.id.action_button;
      // A view under action_button that is not a MaterialButton throws ClassCastException here
      // rather than the missing-view error.
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Taken by cast, not lookup, so it leaves id unchanged and cannot break; if image is missing
      // next, id holds image.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The root is cast again for rootView, so rootView and container are the same card.
      return new PreDialogNotificationPermissionBinding((MaterialCardView) rootView,
          actionButton, cancelButton, container, image);
    }
    // If both buttons are found but image is not, the message carries the package:type/entry name
    // of image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
