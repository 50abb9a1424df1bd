/*
 * An RxJava Func1 that turns an Ingredient into its name, for mapping a stream of ingredients to
 * strings; each create call returns a new instance.
 */
package com.torvera.android.activities.views;

import com.torvera.android.activities.models.Ingredient;

import rx.functions.Func1;

/**
 * Maps an ingredient to its name.
 */
final class IngredientListMapper implements Func1<Ingredient, String> {

    static IngredientListMapper create() {
        return new IngredientListMapper();
    }

    @Override
    public String call(Ingredient ingredient) {
        return ingredient.getName();
    }
}
