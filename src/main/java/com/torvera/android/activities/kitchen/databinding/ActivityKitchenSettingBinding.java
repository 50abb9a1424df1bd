/*
 * Holds typed references to the eight views of the activity_kitchen_setting layout, whose root is
 * a NestedScrollView: a background image, a description text, a user icon and a user name, each
 * with its own LinearLayout container. Callers get an instance either from inflate, which builds
 * the layout and then calls bind, or from bind on a view tree they already have. bind looks each
 * view up by id and fails fast with a NullPointerException naming the first id not found, so a
 * constructed instance never holds a null field.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.torvera.android.activities.kitchen.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityKitchenSettingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShapeableImageView kitchenBackground;

  @NonNull
  public final LinearLayout kitchenBackgroundContainer;

  @NonNull
  public final TextView kitchenDescription;

  @NonNull
  public final LinearLayout kitchenDescriptionContainer;

  @NonNull
  public final ShapeableImageView userIcon;

  @NonNull
  public final LinearLayout userIconContainer;

  @NonNull
  public final TextView userName;

  @NonNull
  public final LinearLayout userNameContainer;

  private ActivityKitchenSettingBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView kitchenBackground,
      @NonNull LinearLayout kitchenBackgroundContainer, @NonNull TextView kitchenDescription,
      @NonNull LinearLayout kitchenDescriptionContainer, @NonNull ShapeableImageView userIcon,
      @NonNull LinearLayout userIconContainer, @NonNull TextView userName,
      @NonNull LinearLayout userNameContainer) {
    this.rootView = rootView;
    this.kitchenBackground = kitchenBackground;
    this.kitchenBackgroundContainer = kitchenBackgroundContainer;
    this.kitchenDescription = kitchenDescription;
    this.kitchenDescriptionContainer = kitchenDescriptionContainer;
    this.userIcon = userIcon;
    this.userIconContainer = userIconContainer;
    this.userName = userName;
    this.userNameContainer = userNameContainer;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKitchenSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKitchenSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflation can still use parent for layout params; attaching,
    // when asked, is done by the addView below. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_kitchen_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKitchenSettingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in alphabetical id order, so when several views are missing the one reported is
    // the first in that order, e.g. kitchen_background before user_name.
    missingId: {
      id = R.id.kitchen_background;
      // The cast assumes the layout declares this id as a ShapeableImageView; a different view
      // type throws ClassCastException instead of the missing-view error.
      ShapeableImageView kitchenBackground = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (kitchenBackground == null) {
        break missingId;
      }

      id = R.id.kitchen_background_container;
      LinearLayout kitchenBackgroundContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (kitchenBackgroundContainer == null) {
        break missingId;
      }

      id = R.id.kitchen_description;
      TextView kitchenDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (kitchenDescription == null) {
        break missingId;
      }

      id = R.id.kitchen_description_container;
      LinearLayout kitchenDescriptionContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (kitchenDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ShapeableImageView userIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_icon_container;
      LinearLayout userIconContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userIconContainer == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_name_container;
      LinearLayout userNameContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userNameContainer == null) {
        break missingId;
      }

      // The root cast requires rootView to be the layout's NestedScrollView root, not some view
      // inside it.
      return new ActivityKitchenSettingBinding((NestedScrollView) rootView, kitchenBackground,
          kitchenBackgroundContainer, kitchenDescription, kitchenDescriptionContainer, userIcon,
          userIconContainer, userName, userNameContainer);
    }
    // getResourceName gives the full package:type/name form of the id, which is what appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
