/*
 * Parses a GarageResponse body as a JSON array of StartupDialogContent with the shared Moshi
 * instance, and serves as an RxJava map function. Any parse exception is logged through Timber and
 * rethrown unchanged, so the stream still fails with it.
 */
package com.torvera.android.activities.datasource.startupdialogs.dialogs

import com.torvera.android.activities.datasource.startupdialogs.StartupDialogContent
import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types

import io.reactivex.functions.Function

import timber.log.Timber

object StartupDialogsResponseMapper : Function<GarageResponse, List<StartupDialogContent>> {

    override fun apply(response: GarageResponse): List<StartupDialogContent> {
        val list = try {
            // The parameterized List<StartupDialogContent> type makes Moshi build a list adapter
            // for that element type.
            moshi.adapter<List<StartupDialogContent>>(
                Types.newParameterizedType(List::class.java, StartupDialogContent::class.java)
            ).fromJson(response.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        // fromJson returns null for a JSON null literal, and checkNotNull turns that into an
        // IllegalStateException.
        return checkNotNull(list)
    }
}
