/*
 * Binds a single repertoire list row: a checkbox, a heart icon with its background, the recipe
 * image, and name, author and ingredients text, with the ConstraintLayout root also published as
 * repertoireListItem. inflate creates the row from listitem_repertoire and always passes the new
 * root to bind. bind checks every child id in order and throws a NullPointerException naming the
 * first one not found. The one-argument inflate is the detached form, for callers that attach the
 * view themselves.
 */
package com.torvera.android.activities.repertoire.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import com.torvera.android.activities.repertoire.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ListitemRepertoireBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox repertoireCheckBox;

  @NonNull
  public final ImageView repertoireHeartBackground;

  @NonNull
  public final ImageView repertoireHeartIcon;

  /**
   * Assigned from rootView by a cast, so it is the same object getRoot() returns.
   */
  @NonNull
  public final ConstraintLayout repertoireListItem;

  @NonNull
  public final TextView repertoireRecipeAuthorName;

  @NonNull
  public final ShapeableImageView repertoireRecipeImage;

  @NonNull
  public final TextView repertoireRecipeIngredients;

  @NonNull
  public final TextView repertoireRecipeName;

  private ListitemRepertoireBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox repertoireCheckBox, @NonNull ImageView repertoireHeartBackground,
      @NonNull ImageView repertoireHeartIcon,
      @NonNull ConstraintLayout repertoireListItem,
      @NonNull TextView repertoireRecipeAuthorName,
      @NonNull ShapeableImageView repertoireRecipeImage,
      @NonNull TextView repertoireRecipeIngredients,
      @NonNull TextView repertoireRecipeName) {
    this.rootView = rootView;
    this.repertoireCheckBox = repertoireCheckBox;
    this.repertoireHeartBackground = repertoireHeartBackground;
    this.repertoireHeartIcon = repertoireHeartIcon;
    this.repertoireListItem = repertoireListItem;
    this.repertoireRecipeAuthorName = repertoireRecipeAuthorName;
    this.repertoireRecipeImage = repertoireRecipeImage;
    this.repertoireRecipeIngredients = repertoireRecipeIngredients;
    this.repertoireRecipeName = repertoireRecipeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root receives no parent-based layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static ListitemRepertoireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListitemRepertoireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than parent;
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.listitem_repertoire, parent, false);
    // When attachToParent is true, parent must be non-null, or this addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListitemRepertoireBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.repertoireCheckBox;
      CheckBox repertoireCheckBox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (repertoireCheckBox == null) {
        break missingId;
      }

      id = R.id.repertoireHeartBackground;
      ImageView repertoireHeartBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (repertoireHeartBackground == null) {
        break missingId;
      }

      id = R.id.repertoireHeartIcon;
      ImageView repertoireHeartIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (repertoireHeartIcon == null) {
        break missingId;
      }

      // No lookup: the row root itself fills this field, and the cast checks that the root is a
      // ConstraintLayout before the remaining lookups run.
      ConstraintLayout repertoireListItem = (ConstraintLayout) rootView;

      id = R.id.repertoireRecipeAuthorName;
      TextView repertoireRecipeAuthorName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repertoireRecipeAuthorName == null) {
        break missingId;
      }

      id = R.id.repertoireRecipeImage;
      ShapeableImageView repertoireRecipeImage = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (repertoireRecipeImage == null) {
        break missingId;
      }

      id = R.id.repertoireRecipeIngredients;
      TextView repertoireRecipeIngredients = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repertoireRecipeIngredients == null) {
        break missingId;
      }

      id = R.id.repertoireRecipeName;
      TextView repertoireRecipeName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repertoireRecipeName == null) {
        break missingId;
      }

      return new ListitemRepertoireBinding((ConstraintLayout) rootView, repertoireCheckBox,
          repertoireHeartBackground, repertoireHeartIcon, repertoireListItem,
          repertoireRecipeAuthorName, repertoireRecipeImage, repertoireRecipeIngredients,
          repertoireRecipeName);
    }
    // id names the first of the eight lookups that returned null; with repertoireCheckBox missing,
    // for instance, no other child is checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
