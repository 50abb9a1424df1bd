/*
 * Binds a side-menu user header, caching a button, a background image, a container, a shaped icon
 * and a name label found under a FrameLayout root. bind walks the ids one by one and keeps the id
 * of the current lookup in a shared local. On the first null it jumps out of the labelled block to
 * raise an error naming that id. The header field and the root are one object, so changes through
 * either act on the same view.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemSideMenuUserBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button recipeNoseruButton;

  @NonNull
  public final ImageView sideUserBackground;

  @NonNull
  public final LinearLayout sideUserContainer;

  @NonNull
  public final FrameLayout sideUserHeader;

  @NonNull
  public final ShapeableImageView sideUserIcon;

  @NonNull
  public final TextView sideUserName;

  private ListItemSideMenuUserBinding(@NonNull FrameLayout rootView,
      @NonNull Button recipeNoseruButton, @NonNull ImageView sideUserBackground,
      @NonNull LinearLayout sideUserContainer, @NonNull FrameLayout sideUserHeader,
      @NonNull ShapeableImageView sideUserIcon, @NonNull TextView sideUserName) {
    this.rootView = rootView;
    this.recipeNoseruButton = recipeNoseruButton;
    this.sideUserBackground = sideUserBackground;
    this.sideUserContainer = sideUserContainer;
    this.sideUserHeader = sideUserHeader;
    this.sideUserIcon = sideUserIcon;
    this.sideUserName = sideUserName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSideMenuUserBinding bind(@NonNull View rootView) {
    // Set before every lookup so that, after a break, it names the view that was not found.
    int id;
    missingId: {
      id = R.id.recipe_noseru_button;
      Button recipeNoseruButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (recipeNoseruButton == null) {
        break missingId;
      }

      id = R.id.side_user_background;
      ImageView sideUserBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sideUserBackground == null) {
        break missingId;
      }

      id = R.id.side_user_container;
      LinearLayout sideUserContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (sideUserContainer == null) {
        break missingId;
      }

      // No lookup here: the header is the root itself, cast to FrameLayout, so a root of another
      // type throws ClassCastException at this line.
      FrameLayout sideUserHeader = (FrameLayout) rootView;

      id = R.id.side_user_icon;
      ShapeableImageView sideUserIcon =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (sideUserIcon == null) {
        break missingId;
      }

      id = R.id.side_user_name;
      TextView sideUserName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sideUserName == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is passed twice, once as the root
      // and once as the header.
      return new ListItemSideMenuUserBinding((FrameLayout) rootView, recipeNoseruButton,
          sideUserBackground, sideUserContainer, sideUserHeader, sideUserIcon, sideUserName);
    }
    // Example: if the icon lookup returns null, id still equals R.id.side_user_icon and the
    // message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
