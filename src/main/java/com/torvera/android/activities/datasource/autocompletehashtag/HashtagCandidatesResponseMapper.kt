/*
 * Turns a GarageResponse body into HashtagCandidates as an RxJava Function that can be used in
 * map. Parse failures are logged and rethrown, so the stream still errors.
 */
package com.torvera.android.activities.datasource.autocompletehashtag

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

object HashtagCandidatesResponseMapper : Function<GarageResponse, HashtagCandidates> {
    override fun apply(garageResponse: GarageResponse): HashtagCandidates {
        val pagedVariationsJson: String = garageResponse.body
        return try {
            val adapter = moshi.adapter<HashtagCandidates>(HashtagCandidates::class.java)
            // A literal JSON null makes !! throw, and the catch below logs that too.
            adapter.fromJson(pagedVariationsJson)!!
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }
}
