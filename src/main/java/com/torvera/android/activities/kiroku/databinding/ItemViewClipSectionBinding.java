/*
 * Holds typed references to the views of the item_view_clip_section layout: a ConstraintLayout
 * root with three text views, an AnimatedHeartIcon and a shapeable thumbnail image. inflate builds
 * the view tree from the layout and passes it to bind. bind finds every child by id and only then
 * calls the private constructor, so a returned binding has all six references set. A missing child
 * ends bind with a NullPointerException naming its id, so no partial binding is ever returned.
 */
package com.torvera.android.activities.kiroku.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.kiroku.R;
import com.torvera.android.activities.ui.widget.AnimatedHeartIcon;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemViewClipSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clippedAt;

  @NonNull
  public final AnimatedHeartIcon heartIcon;

  @NonNull
  public final TextView recipeAuthorName;

  @NonNull
  public final ShapeableImageView recipeThumbnail;

  @NonNull
  public final TextView recipeTitle;

  private ItemViewClipSectionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clippedAt,
      @NonNull AnimatedHeartIcon heartIcon, @NonNull TextView recipeAuthorName,
      @NonNull ShapeableImageView recipeThumbnail, @NonNull TextView recipeTitle) {
    this.rootView = rootView;
    this.clippedAt = clippedAt;
    this.heartIcon = heartIcon;
    this.recipeAuthorName = recipeAuthorName;
    this.recipeThumbnail = recipeThumbnail;
    this.recipeTitle = recipeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemViewClipSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false lets the parent supply layout params for
    // the root's layout attributes while leaving attachment to the next step. When attachToParent
    // is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_view_clip_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemViewClipSectionBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup break out past the return while id still holds the
    // id that failed. For example, if clippedAt is found but heartIcon is not, id is
    // R.id.heartIcon and the message ends in id/heartIcon.
    missingId: {
      id = R.id.clippedAt;
      TextView clippedAt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clippedAt == null) {
        break missingId;
      }

      id = R.id.heartIcon;
      AnimatedHeartIcon heartIcon = (AnimatedHeartIcon) ViewBindings.findChildViewById(rootView, id);
      if (heartIcon == null) {
        break missingId;
      }

      id = R.id.recipeAuthorName;
      TextView recipeAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeAuthorName == null) {
        break missingId;
      }

      id = R.id.recipeThumbnail;
      ShapeableImageView recipeThumbnail = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (recipeThumbnail == null) {
        break missingId;
      }

      id = R.id.recipeTitle;
      TextView recipeTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (recipeTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed in is not a ConstraintLayout.
      return new ItemViewClipSectionBinding((ConstraintLayout) rootView, clippedAt, heartIcon,
          recipeAuthorName, recipeThumbnail, recipeTitle);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
