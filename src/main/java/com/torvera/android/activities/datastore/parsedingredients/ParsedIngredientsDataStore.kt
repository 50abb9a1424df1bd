/*
 * Contract for turning free text into parsed ingredients, emitted once.
 */
package com.torvera.android.activities.datastore.parsedingredients

import io.reactivex.Single

interface ParsedIngredientsDataStore {
    fun getParsedIngredients(text: String): Single<ParsedIngredients>
}
