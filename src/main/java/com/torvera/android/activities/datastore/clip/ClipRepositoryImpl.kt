package com.torvera.android.activities.datastore.clip

import com.torvera.android.activities.models.RecipeId

import javax.inject.Inject

import mi.b_2
import mi.n_2
import mi.t_2

import oa.a_2

import vi.o_2

class ClipRepositoryImpl @Inject constructor(
    private val localDataStore: ClipLocalDataStore,
    private val remoteDataStore: ClipRemoteDataStore
) : ClipRepository {
    /**
     * Reads come only from the local store; the remote store is only written to.
     */
    override val clips: t_2<List<Clip>>
        get() = localDataStore.clips

    override val didChangeClips: n_2<List<Clip>>
        get() = localDataStore.didChangeClips

    override fun saveAndPost(clip: Clip): b_2 {
        val saveLocal = localDataStore.save(clip)
        val postRemote = remoteDataStore.add(clip.recipeId, clip.cookedAt)
        // If posting fails, the locally saved clip is removed and the error is passed on.
        val rollback = { error: Throwable -> localDataStore.removeClipForRecipe(clip.recipeId).d(b_2.f(error)) }
        return saveLocal
            .d(
                o_2(postRemote, a_2(1, rollback))
            )
    }

    /**
     * The local store is keyed by the raw Long, so recipeId.value goes there, while the remote
     * delete takes the RecipeId itself.
     */
    override fun removeClipForRecipe(recipeId: RecipeId): b_2 {
        return localDataStore.removeClipForRecipe(recipeId.value)
            .d(remoteDataStore.delete(recipeId).g())
    }

    /**
     * Only local clips are cleared; no remote call is made.
     */
    override fun clearAllClips(): b_2 {
        return localDataStore.clearAllClips()
    }
}
