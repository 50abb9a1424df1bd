package com.torvera.android.activities.datastore.parsedingredients

import yi.Single

/**
 * Emits the parsed ingredients for the given text, or an error.
 */
interface ParsedIngredientsDataStore {
    fun getParsedIngredients(text: String): Single<ParsedIngredients>
}
