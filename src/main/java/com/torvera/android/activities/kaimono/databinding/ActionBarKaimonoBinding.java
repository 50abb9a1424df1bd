/*
 * Binds the action_bar_kaimono layout to typed view fields. Both inflate overloads lead to bind,
 * which finds the message icon, subtitle, title and user icon under the given root. It builds the
 * binding only when all four exist; otherwise it throws a NullPointerException naming the missing
 * resource.
 */
package com.torvera.android.activities.kaimono.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kaimono.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBinding;

public final class ActionBarKaimonoBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ShapeableImageView messageIcon;

  public final TextView subTitle;

  public final TextView title;

  public final ImageView userIcon;

  private ActionBarKaimonoBinding(ConstraintLayout rootView,
      ShapeableImageView messageIcon, TextView subTitle, TextView title,
      ImageView userIcon) {
    this.rootView = rootView;
    this.messageIcon = messageIcon;
    this.subTitle = subTitle;
    this.title = title;
    this.userIcon = userIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActionBarKaimonoBinding inflate(LayoutInflater inflater) {
    // With no parent, the inflated root is left unattached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  public static ActionBarKaimonoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's own root, which bind needs. A
    // given parent still supplies layout params, and attaching happens below.
    View root = inflater.inflate(R.layout.action_bar_kaimono, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionBarKaimonoBinding bind(View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID that was not
    // found. If both title and userIcon are missing, title is reported because it is checked
    // first.
    missingId: {
      id = R.id.messageIcon;
      ShapeableImageView messageIcon = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (messageIcon == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.userIcon;
      ImageView userIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userIcon == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root given to bind is not a ConstraintLayout.
      return new ActionBarKaimonoBinding((ConstraintLayout) rootView, messageIcon, subTitle, title,
          userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
