/*
 * Wraps the Context's createTemporaryPhotoUri in Single.fromCallable, so a URI is created only on
 * subscription, once for each subscription, and any thrown exception is delivered as onError.
 */
package com.torvera.android.activities.datastore.albums

import android.content.Context

import com.torvera.android.activities.infra.utils.createTemporaryPhotoUri

import java.util.concurrent.Callable

import javax.inject.Inject

import io.reactivex.Single


class MediaStoreAlbumsDataStoreImpl @Inject constructor(
    private val context: Context
) : MediaStoreAlbumsDataStore {
    override fun createTemporaryImageUri(): Single<String> {
        return Single.fromCallable(Callable { context.createTemporaryPhotoUri().toString() })
    }
}
