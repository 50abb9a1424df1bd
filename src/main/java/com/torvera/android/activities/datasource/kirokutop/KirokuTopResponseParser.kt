/*
 * RxJava mapping step that parses a GarageResponse body as a JSON array of KirokuTopContent using
 * the shared moshi instance. Parse failures are logged with Timber and then rethrown, so the error
 * still reaches the stream.
 */
package com.torvera.android.activities.datasource.kirokutop

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types
import io.reactivex.functions.Function
import timber.log.Timber

object KirokuTopResponseParser : Function<GarageResponse, List<KirokuTopContent>> {
    override fun apply(response: GarageResponse): List<KirokuTopContent> {
        val body = response.body

        val list = try {
            val type = Types.newParameterizedType(List::class.java, KirokuTopContent::class.java)
            moshi.adapter<List<KirokuTopContent>>(type).fromJson(body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        // If the adapter returns null, checkNotNull throws IllegalStateException instead of
        // emitting null.
        return checkNotNull(list)
    }
}
