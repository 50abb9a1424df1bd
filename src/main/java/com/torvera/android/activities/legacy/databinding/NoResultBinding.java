/*
 * Wraps an existing LinearLayout view that shows an image and a text. bind is the only factory: it
 * looks up both children by id, casts them, and builds the instance. If either child is missing,
 * bind throws and names the first id it could not find.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;


public final class NoResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView noResultImageView;

  @NonNull
  public final TextView noResultTextView;

  /**
   * Private; reached only from bind after both lookups succeed.
   */
  private NoResultBinding(@NonNull LinearLayout rootView, @NonNull ImageView noResultImageView,
      @NonNull TextView noResultTextView) {
    this.rootView = rootView;
    this.noResultImageView = noResultImageView;
    this.noResultTextView = noResultTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoResultBinding bind(@NonNull View rootView) {
    // Still holds the failed id after a break, for the message.
    int id;
    missingId: {
      id = R.id.noResultImageView;
      ImageView noResultImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (noResultImageView == null) {
        break missingId;
      }

      // Checked after the image, so when both are missing the message names noResultImageView.
      id = R.id.noResultTextView;
      TextView noResultTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noResultTextView == null) {
        break missingId;
      }

      // The root cast runs after both lookups; a root of another type throws ClassCastException.
      return new NoResultBinding((LinearLayout) rootView, noResultImageView, noResultTextView);
    }
    // Only reached through a break; getResourceName yields the package:type/entry name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
