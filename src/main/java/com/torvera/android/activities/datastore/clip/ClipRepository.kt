/*
 * Declares the clip operations callers use: a one-shot read, a change stream, save-and-post,
 * per-recipe removal, and clearing all clips.
 */
package com.torvera.android.activities.datastore.clip

import com.torvera.android.activities.models.RecipeId

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ClipRepository {
    val clips: Single<List<Clip>>
    val didChangeClips: Observable<List<Clip>>
    fun saveAndPost(clip: Clip): Completable
    fun removeClipForRecipe(recipeId: RecipeId): Completable
    fun clearAllClips(): Completable
}
