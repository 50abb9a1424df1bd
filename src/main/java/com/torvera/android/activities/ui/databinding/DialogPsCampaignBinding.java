/*
 * Binds the dialog_ps_campaign layout, whose root is a MaterialCardView, to fields for an action
 * button, a cancel control, an image and the card itself. inflate hands the new view to bind. bind
 * resolves action_button, cancel_button and image in that order and throws a NullPointerException
 * naming the first one that is absent.
 */
package com.torvera.android.activities.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.ui.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DialogPsCampaignBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton actionButton;

  /**
   * Typed as TextView, so only the TextView API is reachable through this field.
   */
  @NonNull
  public final TextView cancelButton;

  /**
   * Same object as getRoot(): bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final MaterialCardView container;

  @NonNull
  public final ImageView image;

  private DialogPsCampaignBinding(@NonNull MaterialCardView rootView,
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
  public static DialogPsCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_ps_campaign, parent, false);
    // parent must be non-null when attachToParent is true; the inflate call above only borrowed it
    // for layout params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPsCampaignBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the one that was not found.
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

      // No lookup or null check happens here: the root itself is the container. A root that is not
      // a MaterialCardView throws ClassCastException at this point, before image is searched.
      MaterialCardView container = (MaterialCardView) rootView;

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      return new DialogPsCampaignBinding((MaterialCardView) rootView, actionButton, cancelButton,
          container, image);
    }
    // For example, with action_button and cancel_button found but image absent, id is R.id.image
    // at the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
