/*
 * Wraps an existing LinearLayout view and exposes five children: a category icon, a date text, a
 * message text, and two ShapeableImageViews. The only factory is bind, so the caller inflates the
 * view elsewhere and passes it in. bind looks up each child by id in field order, casts each to
 * its declared type, and either builds the instance or throws with the first missing id.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

public final class ListitemInAppNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView categoryIcon;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final TextView message;

  @NonNull
  public final ShapeableImageView thumb;

  @NonNull
  public final ShapeableImageView userIcon;

  /**
   * Private; bind calls it only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ListitemInAppNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView categoryIcon, @NonNull TextView dateTxt, @NonNull TextView message,
      @NonNull ShapeableImageView thumb, @NonNull ShapeableImageView userIcon) {
    this.rootView = rootView;
    this.categoryIcon = categoryIcon;
    this.dateTxt = dateTxt;
    this.message = message;
    this.thumb = thumb;
    this.userIcon = userIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListitemInAppNotificationBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.category_icon;
      ImageView categoryIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.date_txt;
      TextView dateTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // thumb and user_icon must be ShapeableImageView; a plain ImageView under either id would
      // throw ClassCastException instead of the missing-view error.
      id = R.id.thumb;
      ShapeableImageView thumb = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      id = R.id.user_icon;
      ShapeableImageView userIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The root is cast last, once all five children are known; a root of another type throws
      // ClassCastException.
      return new ListitemInAppNotificationBinding((LinearLayout) rootView, categoryIcon, dateTxt,
          message, thumb, userIcon);
    }
    // If, say, only user_icon is absent, the first four lookups pass and the message carries the
    // package:type/entry name of user_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
