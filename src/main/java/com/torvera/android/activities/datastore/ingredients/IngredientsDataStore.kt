/*
 * Creates, updates and deletes an ingredient, each call reporting only completion or failure.
 */
package com.torvera.android.activities.datastore.ingredients

import io.reactivex.Completable

interface IngredientsDataStore {
    fun postIngredient(payload: IngredientUpdatePayload): Completable
    fun putIngredient(id: Long, payload: IngredientUpdatePayload): Completable
    fun deleteIngredient(id: Long): Completable
}
