package com.torvera.android.activities.datastore.clip

import com.torvera.android.activities.models.RecipeId

import mi.b_2
import mi.n_2
import mi.t_2

interface ClipRepository {
    val clips: t_2<List<Clip>>
    val didChangeClips: n_2<List<Clip>>
    /**
     * ClipRepositoryImpl saves locally before posting and removes the local clip if posting fails.
     */
    fun saveAndPost(clip: Clip): b_2
    fun removeClipForRecipe(recipeId: RecipeId): b_2
    fun clearAllClips(): b_2
}
