/*
 * Binds an existing optional-update banner card: a MaterialCardView root with a title, a
 * description and an update button. bind checks description, title and update_button in that
 * order, reports the first missing one by resource name, and otherwise builds the binding. No
 * click handling is set here; this class only resolves the views.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.ViewBindings;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import f5.ViewBinding;

public final class ListItemHomeOptionalUpdateBannerBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton updateButton;

  private ListItemHomeOptionalUpdateBannerBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView description, @NonNull TextView title,
      @NonNull MaterialButton updateButton) {
    this.rootView = rootView;
    this.description = description;
    this.title = title;
    this.updateButton = updateButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeOptionalUpdateBannerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each step assigns id before the lookup, so a break leaves it naming the view that was not
    // found.
    missingId: {
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(id, rootView);
      if (description == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(id, rootView);
      if (title == null) {
        break missingId;
      }

      id = R.id.update_button;
      MaterialButton updateButton = ViewBindings.findChildViewById(id, rootView);
      if (updateButton == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView; a row whose root is another view type fails here
      // after all three children were found.
      return new ListItemHomeOptionalUpdateBannerBinding((MaterialCardView) rootView, description,
          title, updateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
