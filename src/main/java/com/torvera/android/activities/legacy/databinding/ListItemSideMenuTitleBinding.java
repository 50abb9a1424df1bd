/*
 * Wraps a side-menu title row, holding its root LinearLayout and the one TextView inside it so
 * callers reach the text without repeated lookups. bind is the only way to build it: it looks up
 * the child by id and fails at once when the layout lacks it.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemSideMenuTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView menuTitleText;

  private ListItemSideMenuTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView menuTitleText) {
    this.rootView = rootView;
    this.menuTitleText = menuTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSideMenuTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.menu_title_text;
      TextView menuTitleText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (menuTitleText == null) {
        break missingId;
      }

      return new ListItemSideMenuTitleBinding((LinearLayout) rootView, menuTitleText);
    }
    // Reached only through the break, so id still holds the lookup that failed, and the message
    // names that resource rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
