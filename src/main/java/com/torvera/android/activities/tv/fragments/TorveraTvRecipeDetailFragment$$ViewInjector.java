/*
 * Binds the recipe detail fragment's view fields to views looked up by id under a source object,
 * and later clears them. inject walks nineteen ids in a fixed order and reuses one local for each
 * lookup. Where a field is narrower than View, the found view is cast to that field's type;
 * otherwise the plain view is stored. reset nulls the same nineteen fields. Because both methods
 * assign the fields directly, those fields must not be private, and their names and types must
 * match what is assigned here.
 */
package com.torvera.android.activities.tv.fragments;

import android.view.View;

import com.torvera.android.activities.R;

// Generated code from Butter Knife. Do not modify!
public class TorveraTvRecipeDetailFragment$$ViewInjector<T extends com.torvera.android.activities.tv.fragments.TorveraTvRecipeDetailFragment> implements butterknife.ButterKnife.Injector<T> {
  /**
   * Each lookup goes through Butter Knife's findRequiredView, so an id absent from the inflated
   * layout fails the injection instead of leaving a field null. The quoted field name is the label
   * used in that failure message. Casts go through castView, so a view whose class does not fit
   * the declared field type also fails here.
   */
  @Override public void inject(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recipe_image, "field 'recipeImage'");
    target.recipeImage = finder.castView(view, R.id.recipe_image, "field 'recipeImage'");
    view = finder.findRequiredView(source, R.id.recipe_image_container, "field 'recipeImageContainer'");
    // The container is declared as a plain View, so the found view is stored without a cast.
    target.recipeImageContainer = view;
    view = finder.findRequiredView(source, R.id.recipe_name_text, "field 'recipeName'");
    target.recipeName = finder.castView(view, R.id.recipe_name_text, "field 'recipeName'");
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.user_name, "field 'userName'");
    target.userName = finder.castView(view, R.id.user_name, "field 'userName'");
    view = finder.findRequiredView(source, R.id.recipe_description, "field 'description'");
    target.description = finder.castView(view, R.id.recipe_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.serve, "field 'serve'");
    target.serve = finder.castView(view, R.id.serve, "field 'serve'");
    view = finder.findRequiredView(source, R.id.ingredients_container_layout, "field 'ingredientsContainer'");
    target.ingredientsContainer = finder.castView(view, R.id.ingredients_container_layout, "field 'ingredientsContainer'");
    view = finder.findRequiredView(source, R.id.ingredients_bottom_focus, "field 'ingredientsBottomFocus'");
    target.ingredientsBottomFocus = view;
    view = finder.findRequiredView(source, R.id.search_button, "field 'searchButton'");
    target.searchButton = finder.castView(view, R.id.search_button, "field 'searchButton'");
    view = finder.findRequiredView(source, R.id.step_list, "field 'stepListView'");
    target.stepListView = finder.castView(view, R.id.step_list, "field 'stepListView'");
    view = finder.findRequiredView(source, R.id.technique_text, "field 'techniqueTextView'");
    target.techniqueTextView = finder.castView(view, R.id.technique_text, "field 'techniqueTextView'");
    view = finder.findRequiredView(source, R.id.another_story_text, "field 'anotherStoryTextView'");
    target.anotherStoryTextView = finder.castView(view, R.id.another_story_text, "field 'anotherStoryTextView'");
    view = finder.findRequiredView(source, R.id.related_recipe_list, "field 'relatedRecipeListView'");
    target.relatedRecipeListView = finder.castView(view, R.id.related_recipe_list, "field 'relatedRecipeListView'");
    view = finder.findRequiredView(source, R.id.play_button, "field 'playButton'");
    target.playButton = view;
    view = finder.findRequiredView(source, R.id.related_recipe_container_wrapper, "field 'relatedRecipeContainerWrapper'");
    target.relatedRecipeContainerWrapper = view;
    view = finder.findRequiredView(source, R.id.related_recipe_container, "field 'relatedRecipeContainer'");
    target.relatedRecipeContainer = view;
    view = finder.findRequiredView(source, R.id.go_to_top_button, "field 'goToTopButton'");
    target.goToTopButton = view;
    view = finder.findRequiredView(source, R.id.tv_recipe_detail_overlay, "field 'overlay'");
    target.overlay = view;
  }

  /**
   * Clears every field that inject assigned, in the same order, so the target no longer references
   * any bound view. Any field read after this call is null until inject runs again.
   */
  @Override public void reset(T target) {
    target.recipeImage = null;
    target.recipeImageContainer = null;
    target.recipeName = null;
    target.userIcon = null;
    target.userName = null;
    target.description = null;
    target.serve = null;
    target.ingredientsContainer = null;
    target.ingredientsBottomFocus = null;
    target.searchButton = null;
    target.stepListView = null;
    target.techniqueTextView = null;
    target.anotherStoryTextView = null;
    target.relatedRecipeListView = null;
    target.playButton = null;
    target.relatedRecipeContainerWrapper = null;
    target.relatedRecipeContainer = null;
    target.goToTopButton = null;
    target.overlay = null;
  }
}
