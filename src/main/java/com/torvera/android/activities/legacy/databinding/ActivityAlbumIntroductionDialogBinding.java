/*
 * Wraps a view tree built from the activity_album_introduction_dialog layout and exposes its close
 * button, camera-launch button, image and text as typed final fields. Callers either inflate,
 * which builds the tree and passes it to bind, or call bind directly on a tree they already have.
 * bind looks up each required child in turn and constructs the binding only when every one is
 * found. Otherwise it throws with the resource name of the first view that was missing.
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

public final class ActivityAlbumIntroductionDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button closeButton;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final Button launchCameraButton;

  @NonNull
  public final TextView text;

  /**
   * Private, so instances come only from bind, which has already checked every view it passes in
   * for null.
   */
  private ActivityAlbumIntroductionDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull ConstraintLayout container,
      @NonNull ShapeableImageView image, @NonNull Button launchCameraButton,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.container = container;
    this.image = image;
    this.launchCameraButton = launchCameraButton;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlbumIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached, so the
    // caller must add it to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlbumIntroductionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets a non-null parent supply layout params, while
    // attaching happens explicitly below. Passing attachToParent true requires a non-null parent,
    // since addView is called on it.
    View root = inflater.inflate(R.layout.activity_album_introduction_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlbumIntroductionDialogBinding bind(@NonNull View rootView) {
    // Holds the ID of the view currently being looked up, reported if it is missing.
    int id;
    // A missing view breaks out of this block to the error path after it, with id still holding
    // that view's ID. For example, if closeButton is found but image is not, the message names
    // R.id.image.
    missingId: {
      id = R.id.closeButton;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      // container is the root itself rather than a child lookup, so it needs no null check. The
      // cast throws ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.image;
      ShapeableImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.launchCameraButton;
      Button launchCameraButton = ViewBindings.findChildViewById(rootView, id);
      if (launchCameraButton == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new ActivityAlbumIntroductionDialogBinding((ConstraintLayout) rootView, closeButton,
          container, image, launchCameraButton, text);
    }
    // Reached only through a break. It turns the numeric ID into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
