/*
 * Holds the side menu's registration row: a LinearLayout root and its register button. bind finds
 * the button by id and returns the pair, or throws NullPointerException naming the id when the
 * button is absent.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemSideMenuUserRegistrationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button registerButton;

  private ListItemSideMenuUserRegistrationBinding(@NonNull LinearLayout rootView,
      @NonNull Button registerButton) {
    this.rootView = rootView;
    this.registerButton = registerButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemSideMenuUserRegistrationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.register_button;
      Button registerButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (registerButton == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ListItemSideMenuUserRegistrationBinding((LinearLayout) rootView, registerButton);
    }
    // Resolved from the root's resources so the error shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
