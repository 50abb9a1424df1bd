/*
 * Binds the left-side talk bubble layout: inflate builds item_idea_detail_talk_left and bind looks
 * up image, message, message_container, name and user in that order under a ConstraintLayout root.
 * The name, image and bubble text each get a typed field, and user holds a constraint-layout Layer
 * helper found by id like the views. Any child missing from the layout makes bind throw instead of
 * returning a partial binding.
 */
package com.torvera.android.activities.idea.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.idea.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemIdeaDetailTalkLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final TextView message;

  /**
   * Typed as plain View, so the layout may use any widget for message_container; bind applies no
   * cast to it.
   */
  @NonNull
  public final View messageContainer;

  @NonNull
  public final TextView name;

  @NonNull
  public final Layer user;

  private ItemIdeaDetailTalkLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull TextView message,
      @NonNull View messageContainer, @NonNull TextView name, @NonNull Layer user) {
    this.rootView = rootView;
    this.image = image;
    this.message = message;
    this.messageContainer = messageContainer;
    this.name = name;
    this.user = user;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdeaDetailTalkLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; the addView below attaches the root when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_idea_detail_talk_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdeaDetailTalkLeftBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.image;
      ShapeableImageView image = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.message_container;
      // Unlike the other lookups there is no cast here, so only a missing message_container can
      // stop binding at this step.
      View messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.user;
      // A view under id user that is not a Layer throws ClassCastException before the null check.
      Layer user = (Layer) ViewBindings.findChildViewById(rootView, id);
      if (user == null) {
        break missingId;
      }

      return new ItemIdeaDetailTalkLeftBinding((ConstraintLayout) rootView, image, message,
          messageContainer, name, user);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
