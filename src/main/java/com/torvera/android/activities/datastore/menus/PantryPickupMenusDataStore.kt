/*
 * Loads one page of pickup menus from the Pantry API and decodes the body into a list of Menu. The
 * request names the wanted fields, including nested user and member fields, and sends the page
 * numbers as query parameters. Any decoding failure is logged and reported before the error passes
 * on through the Single.
 */
package com.torvera.android.activities.datastore.menus

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.squareup.moshi.adapter
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class PantryPickupMenusDataStore @Inject constructor(private val apiClient: PantryApiClient) : PickupMenusDataStore {

    /**
     * Asks for id, title and media of each menu, name and media of its user, and only id of each
     * member.
     */
    private fun buildFields() = PantryField().apply {
        field("id", "title", "media")
        addField("user", PantryField().apply {
            field("name", "media")
        })
        addField("members", PantryField().apply {
            field("id")
        })
    }.stringValue

    private fun buildQueryParams(page: Int, perPage: Int): QueryParams =
        QueryParams().apply {
            put("per_page", perPage.toString())
            put("page", page.toString())
        }

    @OptIn(ExperimentalStdlibApi::class)
    override fun getPickupMenus(page: Int, perPage: Int): Single<List<Menu>> {
        // Decoding runs inside map, so a thrown exception reaches subscribers as an error of the
        // Single rather than as a value.
        return apiClient.get("/v1/pickup_menus", buildFields(), buildQueryParams(page, perPage)).map { response ->
            try {
                val body = response.body
                val menus = try {
                    moshi.adapter<List<Menu>>().fromJson(body)
                } catch (e: Exception) {
                    Timber.w(e)
                    throw e
                }
                // A body that decodes to JSON null fails here with IllegalStateException, which
                // the outer catch also reports.
                checkNotNull(menus)
            } catch (e: Exception) {
                // Only the request URL goes to the error log, and the raw body is written to
                // Timber alone.
                send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
                Timber.e(e, response.body)
                throw e
            }
        }
    }
}
