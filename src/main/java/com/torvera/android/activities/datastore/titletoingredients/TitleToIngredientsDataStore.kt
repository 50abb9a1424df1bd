/*
 * Asynchronous lookup of the ingredient names that go with a recipe title.
 */
package com.torvera.android.activities.datastore.titletoingredients

import io.reactivex.Single

interface TitleToIngredientsDataStore {
    fun getTitleToIngredients(title: String): Single<TitleToIngredients>
}
