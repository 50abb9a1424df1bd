/*
 * Turns a GarageResponse body into a list of ServiceListContent by using the shared moshi
 * instance's adapter for List<ServiceListContent>. As an RxJava Function, it can be passed to map
 * on a stream of responses.
 */
package com.torvera.android.activities.datasource.servicelist

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types

import io.reactivex.functions.Function

import timber.log.Timber

object ServiceListContentsParser : Function<GarageResponse, List<ServiceListContent>> {
    override fun apply(response: GarageResponse): List<ServiceListContent> {
        val contentsBody = response.body

        // Any parse failure is passed to Timber.e and then rethrown unchanged, so callers still
        // receive it.
        val contents = try {
            val type = Types.newParameterizedType(List::class.java, ServiceListContent::class.java)
            val adapter = moshi.adapter<List<ServiceListContent>>(type)
            adapter.fromJson(contentsBody)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        // If the adapter returns null, checkNotNull throws IllegalStateException instead of
        // passing null on.
        return checkNotNull(contents)
    }
}
