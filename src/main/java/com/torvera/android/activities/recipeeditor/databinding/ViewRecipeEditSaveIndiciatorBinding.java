/*
 * Gives typed access to a save indicator's two views: an ImageView and a ProgressBar. Here the
 * root is kept as a plain View with no cast, and inflate adds the layout straight into a parent
 * and then binds that parent.
 */
package com.torvera.android.activities.recipeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.torvera.android.activities.recipeeditor.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ViewRecipeEditSaveIndiciatorBinding implements ViewBinding {
  private final View rootView;

  public final ImageView saved;

  public final ProgressBar saving;

  private ViewRecipeEditSaveIndiciatorBinding(View rootView, ImageView saved, ProgressBar saving) {
    this.rootView = rootView;
    this.saved = saved;
    this.saving = saving;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  /**
   * Looks up saved, then saving. It throws on the first one that is missing, and a view of the
   * wrong class fails its cast.
   */
  public static ViewRecipeEditSaveIndiciatorBinding bind(View rootView) {
    // The first view that is not found leaves the block with its id in "id".
    int id;
    // Example: if saving is absent, the break leaves R.id.saving in id.
    missingId: {
      id = R.id.saved;
      ImageView saved = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (saved == null) {
        break missingId;
      }

      id = R.id.saving;
      ProgressBar saving = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (saving == null) {
        break missingId;
      }

      return new ViewRecipeEditSaveIndiciatorBinding(rootView, saved, saving);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * A null parent is rejected at once with a NullPointerException whose message is "parent".
   */
  public static ViewRecipeEditSaveIndiciatorBinding inflate(LayoutInflater inflater,
      ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a parent and no attach flag attaches the content to it. The binding therefore
    // wraps the parent, and getRoot returns the parent.
    inflater.inflate(R.layout.view_recipe_edit_save_indiciator, parent);
    return bind(parent);
  }
}
