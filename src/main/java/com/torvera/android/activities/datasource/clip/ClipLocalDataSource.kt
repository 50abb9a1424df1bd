package com.torvera.android.activities.datasource.clip

import q1.a.b
import q1.a.n
import q1.a.t

interface ClipLocalDataSource{

    fun clearAllClips(): b
    fun getClips():t<List<Clip>> //Single<List<Clip>>
    fun getDidChangeClips():n<List<Clip>>
    /**
     * Removes every clip with this recipeId; an id that isn't stored is not an error.
     */
    fun removeClipForRecipe(recipeId: Long): b
    fun save(clip: Clip): b
}
