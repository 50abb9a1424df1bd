package com.torvera.android.activities.viper.selectmedia

import com.torvera.android.activities.datastore.localmedia.LocalMediaDataStore
import javax.inject.Inject
import yi.t_2

/**
 * Passes calls straight to LocalMediaDataStore without transforming them.
 */
internal class SelectMediaInteractor @Inject constructor(
    private val localMediaDataStore: LocalMediaDataStore,
) : SelectMediaContract.Interactor {

    override fun fetchTemporaryImageUri(): t_2<String> {
        return localMediaDataStore.createTemporaryImageUri()
    }

    override fun saveImage(uri: String): t_2<String> {
        return localMediaDataStore.saveImage(uri)
    }
}
