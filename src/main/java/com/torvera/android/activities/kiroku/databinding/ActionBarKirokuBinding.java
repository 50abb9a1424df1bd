/*
 * Binds the action_bar_kiroku layout by keeping typed references to its two icons and two texts
 * beside the ConstraintLayout root. Both inflate overloads end in bind, and bind is the only place
 * the children are resolved. A layout that lacks any of the four views therefore fails when it is
 * bound, not later when a field is used.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.kiroku.R;

import androidx.viewbinding.ViewBinding;

public final class ActionBarKirokuBinding implements ViewBinding {
  /**
   * This is returned by getRoot. Because bind casts the root, the layout's top view must be a
   * ConstraintLayout, or a ClassCastException is thrown.
   */
  private final ConstraintLayout rootView;

  public final ImageView lockIcon;

  public final TextView subTitle;

  public final TextView title;

  public final ImageView userIcon;

  private ActionBarKirokuBinding(ConstraintLayout rootView, ImageView lockIcon,
      TextView subTitle, TextView title, ImageView userIcon) {
    this.rootView = rootView;
    this.lockIcon = lockIcon;
    this.subTitle = subTitle;
    this.title = title;
    this.userIcon = userIcon;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActionBarKirokuBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so no parent layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  public static ActionBarKirokuBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; it is added only when attachToParent is true,
    // and in that case parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.action_bar_kiroku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActionBarKirokuBinding bind(View rootView) {
    // On the first required child that is missing, report its resource name.
    int id;
    // The labeled block lets every failed lookup jump to one shared error path while id still
    // holds the id that failed. For example, if lock_icon is found but subTitle is not, the
    // message names subTitle.
    missingId: {
      id = R.id.lock_icon;
      ImageView lockIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockIcon == null) {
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

      // This is reached only after all four lookups return non-null views.
      return new ActionBarKirokuBinding((ConstraintLayout) rootView, lockIcon, subTitle, title,
          userIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
