/*
 * Binds the activity_recipe_edit_photo layout, rooted in a RelativeLayout, to typed fields. The
 * one-argument inflate delegates to the three-argument one with no parent, which inflates the
 * layout and calls bind. bind finds six required children by ID, wraps the progress_circular child
 * in its own LoadingBinding, and builds the instance. A missing child stops bind at the first
 * absent ID and raises a NullPointerException naming it.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.views.SelectFilterView;

import androidx.viewbinding.ViewBindings;

public final class ActivityRecipeEditPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final LinearLayout containerLayout;

  /**
   * A nested binding for the included loading layout rather than a raw view; the views inside the
   * include are reached through its fields.
   */
  @NonNull
  public final LoadingBinding progressCircular;

  @NonNull
  public final ImageView recipeEditPhotoView;

  @NonNull
  public final SelectFilterView selectFilterView;

  @NonNull
  public final Button selectImageButton;

  private ActivityRecipeEditPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelButton, @NonNull LinearLayout containerLayout,
      @NonNull LoadingBinding progressCircular, @NonNull ImageView recipeEditPhotoView,
      @NonNull SelectFilterView selectFilterView, @NonNull Button selectImageButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.containerLayout = containerLayout;
    this.progressCircular = progressCircular;
    this.recipeEditPhotoView = recipeEditPhotoView;
    this.selectFilterView = selectFilterView;
    this.selectImageButton = selectImageButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecipeEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent-derived layout parameters and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecipeEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; when attachToParent is true the root is added by addView below, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_recipe_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecipeEditPhotoBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so a break leaves the ID that failed in it.
    missingId: {
      id = R.id.cancel_button;
      Button cancelButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.container_layout;
      LinearLayout containerLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      // Fetched as a plain View because it is only handed to LoadingBinding.bind next; this null
      // check covers the include's root, not the views inside it.
      View progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything LoadingBinding.bind raises comes before a
      // later missing ID could be reported.
      LoadingBinding binding_progressCircular = LoadingBinding.bind(progressCircular);

      id = R.id.recipe_edit_photo_view;
      ImageView recipeEditPhotoView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeEditPhotoView == null) {
        break missingId;
      }

      id = R.id.select_filter_view;
      SelectFilterView selectFilterView = (SelectFilterView) ViewBindings.findChildViewById(rootView, id);
      if (selectFilterView == null) {
        break missingId;
      }

      id = R.id.select_image_button;
      Button selectImageButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (selectImageButton == null) {
        break missingId;
      }

      // Reached only if all six lookups succeeded; the cast requires the root to be a
      // RelativeLayout or it throws ClassCastException.
      return new ActivityRecipeEditPhotoBinding((RelativeLayout) rootView, cancelButton,
          containerLayout, binding_progressCircular, recipeEditPhotoView, selectFilterView,
          selectImageButton);
    }
    // On a break, getResourceName converts the stored ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
