package com.torvera.android.activities.datastore.hotrecipe

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.response.GarageResponse
import com.squareup.moshi.adapter
import timber.log.Timber

/**
 * Decodes a response body into a list of hot recipes, reporting a decoding error log on failure.
 */
object HotRecipeListDecoder : (GarageResponse) -> List<HotRecipe> {
    @OptIn(ExperimentalStdlibApi::class)
    override fun invoke(it: GarageResponse): List<HotRecipe> {
        try {
            val body = it.body
            // The inner handler passes the exception to Timber.w and rethrows. The outer handler
            // then also sends the decoding error log.
            val hotRecipes = try {
                moshi.adapter<List<HotRecipe>>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            // A body of JSON null decodes to null and becomes an exception, which is reported
            // through the outer handler as well.
            return hotRecipes ?: error("Required value was null.")
        } catch (e: Exception) {
            // The request URL is reported before rethrowing, so the caller still receives the
            // original exception.
            send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
            Timber.e(e, it.body)
            throw e
        }
    }
}
