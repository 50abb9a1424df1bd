/*
 * The contract for loading a recipe's precautionary notes as one asynchronous list.
 */
package com.torvera.android.activities.datastore.recipeprecautionarynotes

import io.reactivex.Single

interface RecipesRecipePrecautionaryNotesDataStore {
    fun getPrecautionaryNotes(recipeId: Long): Single<List<RecipePrecautionaryNote>>
}
