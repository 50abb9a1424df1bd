/*
 * Binds the fragment_remote_startup_dialog layout to typed fields. Its root is a MaterialCardView,
 * and the fields cover an action button, a cancel TextView, a frame, an image and a ProgressView.
 * inflate creates the tree detached, attaches it only on request, then calls bind. bind resolves
 * the views in a fixed order and throws a NullPointerException naming the first missing ID. The
 * container field is the root card itself rather than a looked-up child, so container and getRoot
 * return the same object.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.components.widgets.ProgressView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

public final class FragmentRemoteStartupDialogBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object as container.
   */
  private final MaterialCardView rootView;

  public final MaterialButton actionButton;

  public final TextView cancelButton;

  /**
   * Refers to the same card as rootView. bind takes it from the root by cast, with no lookup.
   */
  public final MaterialCardView container;

  public final FrameLayout frameLayout;

  public final ImageView imageView;

  public final ProgressView progressView;

  private FragmentRemoteStartupDialogBinding(MaterialCardView rootView,
      MaterialButton actionButton, TextView cancelButton,
      MaterialCardView container, FrameLayout frameLayout,
      ImageView imageView, ProgressView progressView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.cancelButton = cancelButton;
    this.container = container;
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.progressView = progressView;
  }

  @Override
  public MaterialCardView getRoot() {
    return rootView;
  }

  public static FragmentRemoteStartupDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. The root is added by hand only when
    // attachToParent is true, so parent may be null only when it is false.
    View root = inflater.inflate(R.layout.fragment_remote_startup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentRemoteStartupDialogBinding bind(View rootView) {
    // Updated before every lookup, so the error code after the labelled block names the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.action_button;
      MaterialButton actionButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      TextView cancelButton = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The card is the root, so it is taken by cast without a lookup and id is not changed. This
      // view can never be the one reported as missing.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.frameLayout;
      FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressView progressView = (ProgressView) ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Both card fields receive the same root, and a root that is not a MaterialCardView fails
      // this cast.
      return new FragmentRemoteStartupDialogBinding((MaterialCardView) rootView, actionButton,
          cancelButton, container, frameLayout, imageView, progressView);
    }
    // Reached only through a break. It resolves the failing ID's resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
