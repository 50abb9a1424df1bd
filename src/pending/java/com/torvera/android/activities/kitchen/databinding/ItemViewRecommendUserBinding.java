/*
 * Holds an inflated recommended-user item, a RelativeLayout with a cover image, user icon, name,
 * caption, a container and a follow button. inflate inflates the layout and passes the root to
 * bind; bind can also take a root that was inflated elsewhere. Six children are looked up by ID,
 * and the first one missing stops bind with a NullPointerException, so a returned binding has no
 * null field.
 */
package com.torvera.android.activities.kitchen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kitchen.R;
import com.torvera.android.activities.ui.widget.FollowButtonSymbolView;

import androidx.viewbinding.ViewBinding;

public final class ItemViewRecommendUserBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout carouselLayout;

  @NonNull
  public final ImageView coverOver;

  @NonNull
  public final FollowButtonSymbolView followButton;

  @NonNull
  public final TextView userCaption;

  @NonNull
  public final LinearLayout userContainer;

  @NonNull
  public final ImageView userIcon;

  @NonNull
  public final TextView userName;

  /**
   * Private; only bind calls this, and only after all six lookups have succeeded.
   */
  private ItemViewRecommendUserBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout carouselLayout, @NonNull ImageView coverOver,
      @NonNull FollowButtonSymbolView followButton, @NonNull TextView userCaption,
      @NonNull LinearLayout userContainer, @NonNull ImageView userIcon,
      @NonNull TextView userName) {
    this.rootView = rootView;
    this.carouselLayout = carouselLayout;
    this.coverOver = coverOver;
    this.followButton = followButton;
    this.userCaption = userCaption;
    this.userContainer = userContainer;
    this.userIcon = userIcon;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewRecommendUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout parameters; if requested, the root is
    // added below and that same View is bound.
    View root = inflater.inflate(R.layout.item_view_recommend_user, parent, false);
    // With attachToParent true the parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewRecommendUserBinding bind(@NonNull View rootView) {
    // carouselLayout is the root itself, not a child, so it needs no lookup and can never be
    // missing; it and getRoot() return the same object. The cast throws ClassCastException if the
    // root is not a RelativeLayout.
    RelativeLayout carouselLayout = (RelativeLayout) rootView;

    int id;
    // Each lookup assigns id first, so a break leaves id naming the child that was absent. For
    // example, if user_icon is missing, the first four children were found, id holds
    // R.id.user_icon, and user_name is never searched.
    missingId: {
      id = R.id.cover_over;
      ImageView coverOver = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coverOver == null) {
        break missingId;
      }

      id = R.id.follow_button;
      FollowButtonSymbolView followButton = (FollowButtonSymbolView) ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.user_caption;
      TextView userCaption = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userCaption == null) {
        break missingId;
      }

      id = R.id.user_container;
      LinearLayout userContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (userContainer == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as carouselLayout.
      return new ItemViewRecommendUserBinding((RelativeLayout) rootView, carouselLayout, coverOver,
          followButton, userCaption, userContainer, userIcon, userName);
    }
    // Resolves the failing ID to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
