/*
 * Declares local clip storage: a one-shot read of all clips, a stream of clip list changes, and
 * completables to save, to remove by recipe id, or to clear.
 */
package com.torvera.android.activities.datastore.clip

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface ClipLocalDataStore {
    val clips: Single<List<Clip>>

    val didChangeClips: Observable<List<Clip>>

    fun save(clip: Clip): Completable

    fun removeClipForRecipe(recipeId: Long): Completable

    fun clearAllClips(): Completable
}
