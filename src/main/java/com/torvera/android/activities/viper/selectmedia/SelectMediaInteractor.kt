/*
 * Fulfils the interactor by handing both calls straight to LocalMediaDataStore and returning its
 * Single unchanged, with no scheduling, mapping or error handling added.
 */
package com.torvera.android.activities.viper.selectmedia

import com.torvera.android.activities.datastore.localmedia.LocalMediaDataStore
import javax.inject.Inject
import io.reactivex.Single
internal class SelectMediaInteractor @Inject constructor(
    private val localMediaDataStore: LocalMediaDataStore,
) : SelectMediaContract.Interactor {

    override fun fetchTemporaryImageUri(): Single<String> {
        return localMediaDataStore.createTemporaryImageUri()
    }

    override fun saveImage(uri: String): Single<String> {
        return localMediaDataStore.saveImage(uri)
    }
}
