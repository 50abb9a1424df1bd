package com.torvera.android.activities.datasource.clip

import io.reactivex.plugins.RxJavaPlugins

import javax.inject.Inject

import q1.a.b
import q1.a.c0.g
import q1.a.d0.e.a.h
import q1.a.n
import q1.a.t

class ClipDataStoreImpl @Inject constructor(
    private val localDataSource: ClipLocalDataSource,
    private val remoteDataSource: ClipRemoteDataSource
): ClipDataStore{
    /**
     * Both reads come from local storage only.
     */
    fun getClips(): t<List<Clip>> = localDataSource.getClips()

    fun getDidChangeClips(): n<List<Clip>> = localDataSource.getDidChangeClips()

    // Removes the locally saved clip again, then re-emits the error.
    private class SaveAndPostErrorHandler(
        private val store:ClipDataStoreImpl,
        private val clip: Clip,
    ) : g<Throwable, b> {
        override fun apply(error: Throwable): b {
            var localDataSource = store.localDataSource
            // The removal is keyed by recipeId, so it drops whatever clip is stored for that
            // recipe, not just this instance.
            return localDataSource.removeClipForRecipe(clip.recipeId)
                .d(RxJavaPlugins.onAssembly(h(error)))
        }

    }
}
