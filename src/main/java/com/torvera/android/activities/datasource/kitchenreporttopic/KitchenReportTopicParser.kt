/*
 * Decodes a garage response body holding a JSON array into a list of kitchen report topics, for
 * use as an RxJava mapping function. Parse failures are logged through Timber and rethrown
 * unchanged.
 */
package com.torvera.android.activities.datasource.kitchenreporttopic

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.JsonAdapter
import io.reactivex.functions.Function
import com.squareup.moshi.Types
import timber.log.Timber

/**
 * Parses the body of a garage response into a list of kitchen report topics.
 */
object KitchenReportTopicParser : Function<GarageResponse, List<KitchenReportTopic>> {

    @Throws(Exception::class)
    override fun apply(response: GarageResponse): List<KitchenReportTopic> {
        val list = try {
            val type = Types.newParameterizedType(List::class.java, KitchenReportTopic::class.java)
            val adapter: JsonAdapter<List<KitchenReportTopic>> = moshi.adapter(type)
            adapter.fromJson(response.body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        // A body of literal null parses to null, which checkNotNull turns into an
        // IllegalStateException.
        return checkNotNull(list)
    }
}
