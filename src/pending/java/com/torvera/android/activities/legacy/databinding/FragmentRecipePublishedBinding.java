/*
 * Binds the recipe published layout from a root the caller has already inflated; the root is a
 * ConstraintLayout with two buttons, an image and two text views. bind resolves close, image,
 * message, share and title through o0_2.p in that order and casts each result to its widget type.
 * It stops with a NullPointerException naming the first id whose result is null.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.o0_2;

import com.torvera.android.activities.legacy.R;

import r4.a_2;

public final class FragmentRecipePublishedBinding implements a_2 {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button close;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView message;

  @NonNull
  public final Button share;

  @NonNull
  public final TextView title;

  private FragmentRecipePublishedBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button close, @NonNull ImageView image, @NonNull TextView message,
      @NonNull Button share, @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.image = image;
    this.message = message;
    this.share = share;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each result is cast before its null check, so a null result passes the cast and is caught by
   * the check. A view of another class under a matching id, such as a TextView under R.id.close,
   * throws ClassCastException instead.
   */
  @NonNull
  public static FragmentRecipePublishedBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.close;
      Button close = (Button) o0_2.p(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) o0_2.p(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = (TextView) o0_2.p(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.share;
      Button share = (Button) o0_2.p(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = (TextView) o0_2.p(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only here, after all five lookups, is the root cast to ConstraintLayout. The private
      // constructor then stores the six references as given.
      return new FragmentRecipePublishedBinding((ConstraintLayout) rootView, close, image, message,
          share, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
