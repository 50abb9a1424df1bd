/*
 * Combines the local and remote clip stores. Reads and change streams come only from the local
 * store, while writes go to the local store first and then to the server. Saving undoes the local
 * write if the post fails, removal ignores server errors, and clearing touches only local data.
 */
package com.torvera.android.activities.datastore.clip

import com.torvera.android.activities.models.RecipeId

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class ClipRepositoryImpl @Inject constructor(
    private val localDataStore: ClipLocalDataStore,
    private val remoteDataStore: ClipRemoteDataStore
) : ClipRepository {
    override val clips: Single<List<Clip>>
        get() = localDataStore.clips

    override val didChangeClips: Observable<List<Clip>>
        get() = localDataStore.didChangeClips

    override fun saveAndPost(clip: Clip): Completable {
        val saveLocal = localDataStore.save(clip)
        val postRemote = remoteDataStore.add(clip.recipeId, clip.cookedAt)
        // If posting fails, the locally saved clip is removed and the error is passed on.
        val rollback = { error: Throwable -> localDataStore.removeClipForRecipe(clip.recipeId).andThen(Completable.error(error)) }
        // postRemote is subscribed only after saveLocal completes. If saveLocal fails, no post or
        // rollback is attempted.
        return saveLocal
            .andThen(
                postRemote.onErrorResumeNext { rollback(it) }
            )
    }

    override fun removeClipForRecipe(recipeId: RecipeId): Completable {
        // Local removal happens first. A failed server delete is swallowed by onErrorComplete, so
        // the clip stays gone locally even if it remains on the server.
        return localDataStore.removeClipForRecipe(recipeId.value)
            .andThen(remoteDataStore.delete(recipeId).onErrorComplete())
    }

    override fun clearAllClips(): Completable {
        // Only local clips are cleared, and no server delete is issued.
        return localDataStore.clearAllClips()
    }
}
