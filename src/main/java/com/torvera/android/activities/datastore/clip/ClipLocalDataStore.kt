package com.torvera.android.activities.datastore.clip

import mi.b_2
import mi.n_2
import mi.t_2

interface ClipLocalDataStore {
    val clips: t_2<List<Clip>>

    val didChangeClips: n_2<List<Clip>>

    fun save(clip: Clip): b_2

    /**
     * The recipe id here is a raw Long; ClipRepositoryImpl unwraps RecipeId before calling this.
     */
    fun removeClipForRecipe(recipeId: Long): b_2

    fun clearAllClips(): b_2
}
