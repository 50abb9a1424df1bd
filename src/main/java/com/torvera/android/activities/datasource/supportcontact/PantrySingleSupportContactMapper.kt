/*
 * Parses one support contact from a response body with Moshi.
 */
package com.torvera.android.activities.datasource.supportcontact

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import io.reactivex.functions.Function
import timber.log.Timber

object PantrySingleSupportContactMapper : Function<GarageResponse, SupportContact> {
    /**
     * The result is nullable because fromJson can return null.
     */
    override fun apply(response: GarageResponse): SupportContact? {
        val body = response.body
        return try {
            moshi.adapter(SupportContact::class.java).fromJson(body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
    }
}
