/*
 * Fetches kondate contents from the Pantry API and decodes the response body into KondateContents
 * with Moshi. The field selection sent with the request comes from buildFields, which nests one
 * kondate field set under both "today" and "this_week", and one dish field set under both main and
 * side dishes. A decode failure or a null result is logged, reported as a JSON decoding error
 * carrying the request URL, and rethrown, so the returned Single fails.
 */
package com.torvera.android.activities.datastore.apphome.kondates

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.default
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryKondateDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : KondateDataStore {

    override fun get(): Single<KondateContents> =
        apiClient.get("/v1/app_home/kondate_contents", buildFields())
            .map {
                // The outer catch sees both Moshi exceptions, which the inner catch logs as
                // warnings and rethrows, and the IllegalStateException from checkNotNull, so a
                // parse failure is logged twice.
                try {
                    val body = it.body
                    val decoded = try {
                        moshi.adapter<KondateContents>().fromJson(body)
                    } catch (e: Exception) {
                        Timber.w(e)
                        throw e
                    }
                    // fromJson yields null when the body is the JSON literal null; checkNotNull
                    // turns that into an exception so it is reported like any other decode
                    // failure.
                    checkNotNull(decoded)
                } catch (e: Exception) {
                    send(JsonDecodingErrorLog.raiseError(it.requestUrl.toString()))
                    // The raw response body is used as the log message, so the failing payload
                    // shows up in the error log.
                    Timber.e(e, it.body)
                    throw e
                }
            }

    private fun buildFields(): String {
        // Fields requested for each dish of a kondate
        val dishFields: PantryField.() -> Unit = {
            addField("recipe".trim(), PantryField().apply {
                field("id")
                field("name")
                field("tofu_image_params")
            })
        }
        // Fields requested for each kondate
        val kondateFields: PantryField.() -> Unit = {
            field("id")
            field("kondate_name")
            addField("main_dish".trim(), PantryField().apply(dishFields))
            addField("side_dishes".trim(), PantryField().apply(dishFields))
            field("kindly_comment")
            field("kcal")
            field("cooking_time")
            field("published")
        }
        // Each addField applies its lambda to a fresh PantryField, so "today" and "this_week" get
        // identical but separate selections.
        return PantryField().apply {
            default()
            addField("today".trim(), PantryField().apply(kondateFields))
            addField("this_week".trim(), PantryField().apply(kondateFields))
            field("recommended_keywords")
            field("kondate_total_count")
        }.stringValue
    }
}
