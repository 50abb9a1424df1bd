/*
 * Creates a temporary photo URI from the injected Context and returns it as a string.
 */
package com.torvera.android.activities.datasource.albums

import android.content.Context

import com.torvera.android.activities.infra.utils.createTemporaryPhotoUri

import io.reactivex.Single

import javax.inject.Inject

class MediaStoreAlbumsDataSourceImpl @Inject constructor(
    private val context: Context
) : MediaStoreAlbumsDataSource {

    override fun createTemporaryImageUri(): Single<String> {
        // fromCallable defers the work until subscription and delivers any exception as an error
        // of the Single.
        return Single.fromCallable {
            context.createTemporaryPhotoUri().toString()
        }
    }
}
