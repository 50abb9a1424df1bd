package com.torvera.android.activities.datastore.recipeprecautionarynotes

import ul.t_2

/**
 * Supplies the precautionary notes for one recipe id.
 */
interface RecipesRecipePrecautionaryNotesDataStore {
    fun getPrecautionaryNotes(recipeId: Long): t_2<List<RecipePrecautionaryNote>>
}
