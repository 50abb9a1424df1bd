/*
 * Binds the recipe detail menu bar: bind resolves the edit button, title text and clip toggle
 * below a RelativeLayout root and returns them as final fields. Unlike the list-item bindings, no
 * public field aliases the root, which is reachable only through getRoot(). rootView is cast only
 * when the instance is built, after all three lookups succeed. A missing id ends bind with a
 * NullPointerException naming that id.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.recipedetail.R;

public final class ViewRecipeDetailMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton recipeEdit;

  @NonNull
  public final TextView recipeTitle;

  /**
   * Declared as ImageView, so the cast in bind accepts any ImageView subclass at
   * recipe_toggle_clip.
   */
  @NonNull
  public final ImageView recipeToggleClip;

  private ViewRecipeDetailMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton recipeEdit, @NonNull TextView recipeTitle,
      @NonNull ImageView recipeToggleClip) {
    this.rootView = rootView;
    this.recipeEdit = recipeEdit;
    this.recipeTitle = recipeTitle;
    this.recipeToggleClip = recipeToggleClip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecipeDetailMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.recipe_edit;
      ImageButton recipeEdit = (ImageButton) ViewBindings.findChildViewById(rootView, id);
      if (recipeEdit == null) {
        break missingId;
      }

      id = R.id.recipe_title;
      TextView recipeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitle == null) {
        break missingId;
      }

      id = R.id.recipe_toggle_clip;
      ImageView recipeToggleClip = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeToggleClip == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root cast here throws
      // ClassCastException if the layout root is not a RelativeLayout.
      return new ViewRecipeDetailMenuBinding((RelativeLayout) rootView, recipeEdit, recipeTitle,
          recipeToggleClip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
