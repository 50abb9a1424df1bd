/*
 * Serves clip reads by delegating both the one-time list and the change stream to the local
 * source, while the remote source is only held. A nested handler maps an error to a local removal
 * of that clip.
 */
package com.torvera.android.activities.datasource.clip

import javax.inject.Inject

import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.Single

class ClipDataStoreImpl @Inject constructor(
    private val localDataSource: ClipLocalDataSource,
    private val remoteDataSource: ClipRemoteDataSource
): ClipDataStore{
    fun getClips(): Single<List<Clip>> = localDataSource.getClips()

    fun getDidChangeClips(): Observable<List<Clip>> = localDataSource.getDidChangeClips()

    // Removes the locally saved clip again, then re-emits the error.
    private class SaveAndPostErrorHandler(
        private val store:ClipDataStoreImpl,
        private val clip: Clip,
    ) : Function<Throwable, Completable> {
        override fun apply(error: Throwable): Completable {
            var localDataSource = store.localDataSource
            // andThen subscribes to the error only after the removal completes, so a failing
            // removal surfaces its own error instead of the original one.
            return localDataSource.removeClipForRecipe(clip.recipeId)
                .andThen(Completable.error(error))
        }

    }
}
