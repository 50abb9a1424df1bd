/*
 * Parses a GarageResponse body into a List<HotKeyword> through a Moshi list adapter, logging and
 * then rethrowing any parse error.
 */
package com.torvera.android.activities.datasource.hotkeyword

import com.torvera.android.activities.infra.moshi
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.Types
import io.reactivex.functions.Function
import timber.log.Timber

object HotKeywordResponseMapper : Function<GarageResponse, List<HotKeyword>> {
    override fun apply(response: GarageResponse): List<HotKeyword> {
        val body = response.body
        val hotKeywords = try {
            moshi.adapter<List<HotKeyword>>(
                    Types.newParameterizedType(List::class.java, HotKeyword::class.java)).fromJson(body)
        } catch (e: Exception) {
            Timber.e(e)
            throw e
        }
        // A body of JSON null parses to null, and checkNotNull turns that into an
        // IllegalStateException.
        return checkNotNull(hotKeywords)
    }
}
