/*
 * Binds the twenty view fields of TorveraTvTopFragment to views found by id in a given source, and
 * clears the same twenty fields again. ButterKnife calls inject once the layout exists and reset
 * when the bindings are dropped. Each lookup goes through the Finder, whose findRequiredView fails
 * with an exception naming the field when the id is absent. A field of the wrong type fails in
 * castView the same way, so a layout missing any of these ids cannot be bound halfway.
 */
package com.torvera.android.activities.tv.fragments;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.torvera.android.activities.R;

/**
 * Typed on the fragment so it can write the fragment's package-private view fields directly. Any
 * field renamed or added there needs a matching pair of lines here and a matching line in reset.
 */
public class TorveraTvTopFragment$$ViewInjector<T extends com.torvera.android.activities.tv.fragments.TorveraTvTopFragment> implements Injector<T> {
  /**
   * The shared local view holds each lookup only until the next line casts and stores it. The
   * quoted descriptions exist only for ButterKnife's error messages.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_container, "field 'topContainer'");
    target.topContainer = finder.castView(view, R.id.top_container, "field 'topContainer'");
    view = finder.findRequiredView(source, R.id.scroll_view, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scroll_view, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.background_image, "field 'backgroundImage'");
    target.backgroundImage = finder.castView(view, R.id.background_image, "field 'backgroundImage'");
    view = finder.findRequiredView(source, R.id.video_view, "field 'videoView'");
    target.videoView = finder.castView(view, R.id.video_view, "field 'videoView'");
    view = finder.findRequiredView(source, R.id.video_progress, "field 'videoProgress'");
    target.videoProgress = finder.castView(view, R.id.video_progress, "field 'videoProgress'");
    view = finder.findRequiredView(source, R.id.recipe_photo, "field 'recipePhoto'");
    target.recipePhoto = finder.castView(view, R.id.recipe_photo, "field 'recipePhoto'");
    view = finder.findRequiredView(source, R.id.recipe_name_text, "field 'recipeName'");
    target.recipeName = finder.castView(view, R.id.recipe_name_text, "field 'recipeName'");
    view = finder.findRequiredView(source, R.id.special_banner, "field 'specialBanner'");
    target.specialBanner = finder.castView(view, R.id.special_banner, "field 'specialBanner'");
    view = finder.findRequiredView(source, R.id.user_icon, "field 'userIcon'");
    target.userIcon = finder.castView(view, R.id.user_icon, "field 'userIcon'");
    view = finder.findRequiredView(source, R.id.author_name_text, "field 'authorNameText'");
    target.authorNameText = finder.castView(view, R.id.author_name_text, "field 'authorNameText'");
    view = finder.findRequiredView(source, R.id.serve, "field 'serve'");
    target.serve = finder.castView(view, R.id.serve, "field 'serve'");
    view = finder.findRequiredView(source, R.id.ingredients_list, "field 'ingredientsList'");
    target.ingredientsList = finder.castView(view, R.id.ingredients_list, "field 'ingredientsList'");
    view = finder.findRequiredView(source, R.id.search_button, "field 'searchButton'");
    target.searchButton = finder.castView(view, R.id.search_button, "field 'searchButton'");
    view = finder.findRequiredView(source, R.id.video_list, "field 'videoListView'");
    target.videoListView = finder.castView(view, R.id.video_list, "field 'videoListView'");
    view = finder.findRequiredView(source, R.id.step_list, "field 'stepListView'");
    target.stepListView = finder.castView(view, R.id.step_list, "field 'stepListView'");
    view = finder.findRequiredView(source, R.id.technique_text, "field 'techniqueTextView'");
    target.techniqueTextView = finder.castView(view, R.id.technique_text, "field 'techniqueTextView'");
    view = finder.findRequiredView(source, R.id.another_story_text, "field 'anotherStoryTextView'");
    target.anotherStoryTextView = finder.castView(view, R.id.another_story_text, "field 'anotherStoryTextView'");
    view = finder.findRequiredView(source, R.id.related_recipe_list, "field 'relatedRecipeListView'");
    target.relatedRecipeListView = finder.castView(view, R.id.related_recipe_list, "field 'relatedRecipeListView'");
    view = finder.findRequiredView(source, R.id.related_recipe_container, "field 'relatedRecipeContainer'");
    // No castView here or for todayPickup below, because both fields are declared as plain View.
    target.relatedRecipeContainer = view;
    view = finder.findRequiredView(source, R.id.today_pickup, "field 'todayPickup'");
    target.todayPickup = view;
  }

  /**
   * Nulls every field that inject set, so the fragment holds no views after its layout is gone.
   * Fields read after this are null.
   */
  @Override public void reset(T target) {
    target.topContainer = null;
    target.scrollView = null;
    target.backgroundImage = null;
    target.videoView = null;
    target.videoProgress = null;
    target.recipePhoto = null;
    target.recipeName = null;
    target.specialBanner = null;
    target.userIcon = null;
    target.authorNameText = null;
    target.serve = null;
    target.ingredientsList = null;
    target.searchButton = null;
    target.videoListView = null;
    target.stepListView = null;
    target.techniqueTextView = null;
    target.anotherStoryTextView = null;
    target.relatedRecipeListView = null;
    target.relatedRecipeContainer = null;
    target.todayPickup = null;
  }
}
