/*
 * Holds the inflated cooked photo dialog layout, rooted in a RelativeLayout, with references to an
 * image, a thumbnail and a loading frame. inflate always inflates against the given parent and
 * then calls bind, which checks the three children in order and throws on the first one absent.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.torvera.android.activities.legacy.R;

import androidx.viewbinding.ViewBinding;

public final class DialogCookedPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final ImageView thumb;

  private DialogCookedPhotoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull FrameLayout loading, @NonNull ImageView thumb) {
    this.rootView = rootView;
    this.image = image;
    this.loading = loading;
    this.thumb = thumb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCookedPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only shapes layout parameters; the root is attached
    // below if requested, and that same View is bound.
    View root = inflater.inflate(R.layout.dialog_cooked_photo, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCookedPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it still holds the ID that failed; if thumb
    // alone were missing, image and loading would be found and id would equal R.id.thumb.
    missingId: {
      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.thumb;
      ImageView thumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (thumb == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new DialogCookedPhotoBinding((RelativeLayout) rootView, image, loading, thumb);
    }
    // The failing ID is resolved to its resource name for a readable NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
