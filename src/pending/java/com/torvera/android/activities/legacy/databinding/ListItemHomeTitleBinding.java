/*
 * Binds a LinearLayout title row. bind looks up the caption and title TextViews by ID through
 * b_2.k and reuses the root itself as nextFoodLayout. A missing caption or title stops binding
 * with a NullPointerException that names the first absent ID.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.browser.trusted.b_2;

import com.torvera.android.activities.legacy.R$id;

import f5.a_2;

public final class ListItemHomeTitleBinding implements a_2 {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView caption;

  @NonNull
  public final LinearLayout nextFoodLayout;

  @NonNull
  public final TextView title;

  private ListItemHomeTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView caption,
      @NonNull LinearLayout nextFoodLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.caption = caption;
    this.nextFoodLayout = nextFoodLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R$id.caption;
      TextView caption = (TextView) b_2.k(id, rootView);
      if (caption == null) {
        break missingId;
      }

      // No lookup happens here: nextFoodLayout is the root cast to LinearLayout, so it and
      // rootView are the same object, and this step can never reach the missing-ID path.
      LinearLayout nextFoodLayout = (LinearLayout) rootView;

      id = R$id.title;
      TextView title = (TextView) b_2.k(id, rootView);
      if (title == null) {
        break missingId;
      }

      return new ListItemHomeTitleBinding((LinearLayout) rootView, caption, nextFoodLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
