package com.torvera.android.activities.datasource.apphome.deauarticles

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

// Parses the body of a garage response into a DeauArticle; parse errors are logged and rethrown.
internal object GarageResponseToArticle:
    Function<GarageResponse, DeauArticle> {
    override fun apply(t: GarageResponse): DeauArticle {
        // A body of JSON null returns null, and checkNotNull then throws outside the try, so that
        // case is not logged.
        return checkNotNull(try {
            moshi.adapter(DeauArticle::class.java).fromJson(t.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        })
    }
}
