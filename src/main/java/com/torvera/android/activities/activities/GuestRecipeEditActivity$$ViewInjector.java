/*
 * Binds the recipe editor's views by resource id into fields of a GuestRecipeEditActivity and
 * routes their clicks to the activity's handler methods; reset later clears those same fields.
 * inject runs through the views one at a time: it looks a view up in source through the finder,
 * casts it to the field's type where needed, stores it in the target, and then attaches a listener
 * if the view has a handler. The target is captured as final so that each anonymous listener can
 * call back into it long after inject returns.
 */
package com.torvera.android.activities.activities;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.torvera.android.activities.R;

/**
 * Binds the editor's views by id and its click handlers, in ButterKnife's generated form.
 */
public class GuestRecipeEditActivity$$ViewInjector<T extends GuestRecipeEditActivity> implements ButterKnife.Injector<T> {
    /**
     * Every lookup uses findRequiredView, so a layout that lacks any of these ids makes inject
     * fail. It does not skip that view. The quoted text passed with each id names the field and
     * method that needed the view, so the failure points at them.
     */
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recipe_edit_recipe_title_text, "field 'recipeTitleTextView' and method 'onClickRecipeTitle'");
        // castView turns the plain View that was found into the field's declared type, with the
        // same id and field name kept for its error message.
        target.recipeTitleTextView = finder.castView(view, R.id.recipe_edit_recipe_title_text, "field 'recipeTitleTextView'");
        // DebouncingOnClickListener passes one click on to doClick and ignores further clicks
        // until that dispatch has finished, so a quick double tap calls the handler only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickRecipeTitle(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recipe_photo, "field 'recipePhotoView' and method 'onClickRecipePhoto'");
        target.recipePhotoView = finder.castView(view, R.id.recipe_photo, "field 'recipePhotoView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickRecipePhoto(p0);
            }
        });
        // The add-photo view is only stored. It gets no handler here, and taps on the photo area
        // go to onClickRecipePhoto.
        view = finder.findRequiredView(source, R.id.add_recipe_photo, "field 'addRecipePhotoView'");
        target.addRecipePhotoView = finder.castView(view, R.id.add_recipe_photo, "field 'addRecipePhotoView'");
        // The loading view is stored as found, with no cast and no listener.
        target.loadingRecipePhotoView = finder.findRequiredView(source, R.id.loading_recipe_photo, "field 'loadingRecipePhotoView'");
        view = finder.findRequiredView(source, R.id.recipe_edit_description_text, "field 'descriptionTextView' and method 'onClickRecipeDescription'");
        target.descriptionTextView = finder.castView(view, R.id.recipe_edit_description_text, "field 'descriptionTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickRecipeDescription(p0);
            }
        });
        // Servings is bound for display only. Unlike the other text fields, it has no click
        // handler.
        view = finder.findRequiredView(source, R.id.recipe_edit_serving, "field 'servingTextView'");
        target.servingTextView = finder.castView(view, R.id.recipe_edit_serving, "field 'servingTextView'");
        view = finder.findRequiredView(source, R.id.recipe_edit_ingredients, "field 'ingredientsView' and method 'onClickRecipeIngredients'");
        target.ingredientsView = finder.castView(view, R.id.recipe_edit_ingredients, "field 'ingredientsView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickRecipeIngredients(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.add_ingredient, "field 'addIngredientView' and method 'onClickAddIngredient'");
        // The add-ingredient view is stored as a plain View, so no castView step is needed before
        // its listener is set.
        target.addIngredientView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickAddIngredient(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.ingredients_sort_button, "field 'ingredientsSortButton' and method 'onClickIngredientsSort'");
        target.ingredientsSortButton = finder.castView(view, R.id.ingredients_sort_button, "field 'ingredientsSortButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickIngredientsSort(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.steps_sort_button, "field 'stepsSortButton' and method 'onClickStepsSort'");
        target.stepsSortButton = finder.castView(view, R.id.steps_sort_button, "field 'stepsSortButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickStepsSort(p0);
            }
        });
        // The step list gets an item-click listener instead of a click listener. Adapter view, row
        // view, position and row id all go straight to onItemClickStep, and this listener is not
        // debounced.
        view = finder.findRequiredView(source, R.id.recipe_edit_step_list_view, "field 'recipeEditStepListView' and method 'onItemClickStep'");
        target.recipeEditStepListView = finder.castView(view, R.id.recipe_edit_step_list_view, "field 'recipeEditStepListView'");
        ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
                target.onItemClickStep(p0, p1, p2, p3);
            }
        });
        // The list footer is stored as a plain View, and its click adds a step through
        // onClickAddStep.
        view = finder.findRequiredView(source, R.id.recipe_edit_step_list_view_footer, "field 'recipeEditStepListViewFooter' and method 'onClickAddStep'");
        target.recipeEditStepListViewFooter = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickAddStep(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recipe_edit_advice_text, "field 'adviceTextView' and method 'onClickRecipeAdvice'");
        target.adviceTextView = finder.castView(view, R.id.recipe_edit_advice_text, "field 'adviceTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickRecipeAdvice(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.recipe_edit_history_text, "field 'historyTextView' and method 'onClickRecipeHistory'");
        target.historyTextView = finder.castView(view, R.id.recipe_edit_history_text, "field 'historyTextView'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickRecipeHistory(p0);
            }
        });
    }

    /**
     * reset sets to null each of the 14 fields that inject assigned. It does not detach the
     * listeners set on the views.
     */
    @Override public void reset(T target) {
        target.recipeTitleTextView = null;
        target.recipePhotoView = null;
        target.addRecipePhotoView = null;
        target.loadingRecipePhotoView = null;
        target.descriptionTextView = null;
        target.servingTextView = null;
        target.ingredientsView = null;
        target.addIngredientView = null;
        target.ingredientsSortButton = null;
        target.stepsSortButton = null;
        target.recipeEditStepListView = null;
        target.recipeEditStepListViewFooter = null;
        target.adviceTextView = null;
        target.historyTextView = null;
    }
}
