/*
 * Wraps a similar-recipe list item's views in one object with typed fields: description, title and
 * user name text plus a shape-clipped thumbnail. inflate builds
 * R.layout.list_item_recipe_detail_similar_recipe and passes the root to bind. bind looks up each
 * child by ID, fails fast on the first missing one, and stores the views through the private
 * constructor. The root is kept twice, as the private rootView returned by getRoot and as the
 * public similarRecipeContent.
 */
package com.torvera.android.activities.recipedetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvera.android.activities.recipedetail.R;
import com.google.android.material.imageview.ShapeableImageView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ListItemRecipeDetailSimilarRecipeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final RelativeLayout similarRecipeContent;

  @NonNull
  public final ShapeableImageView thumb;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView userName;

  private ListItemRecipeDetailSimilarRecipeBinding(@NonNull RelativeLayout rootView,
       @NonNull TextView description, @NonNull RelativeLayout similarRecipeContent,
       @NonNull ShapeableImageView thumb, @NonNull TextView title, @NonNull TextView userName) {
    this.rootView = rootView;
    this.description = description;
    this.similarRecipeContent = similarRecipeContent;
    this.thumb = thumb;
    this.title = title;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemRecipeDetailSimilarRecipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. The parent only supplies layout
    // params for the root's layout attributes, and attaching happens by hand below when asked.
    View root = inflater.inflate(R.layout.list_item_recipe_detail_similar_recipe, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemRecipeDetailSimilarRecipeBinding bind(@NonNull View rootView) {
    // Lookups run in this order, so when several children are missing, the exception names
    // description first.
    final TextView description = ViewBindings.findChildViewById(rootView, R.id.description);
    if (description == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.description);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    // This is a cast, not a lookup. A root that is not a RelativeLayout throws ClassCastException
    // here, after description has already been found.
    final RelativeLayout similarRecipeContent = (RelativeLayout) rootView;
    final ShapeableImageView thumb = ViewBindings.findChildViewById(rootView, R.id.thumb);
    if (thumb == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.thumb);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
    if (title == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.title);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    final TextView userName = ViewBindings.findChildViewById(rootView, R.id.user_name);
    if (userName == null) {
       final String missingId = rootView.getResources().getResourceName(R.id.user_name);
       throw new NullPointerException("Missing required view with ID: ".concat(missingId));
     }
    return new ListItemRecipeDetailSimilarRecipeBinding((RelativeLayout) rootView, description,
      similarRecipeContent, thumb, title, userName);
  }
}
