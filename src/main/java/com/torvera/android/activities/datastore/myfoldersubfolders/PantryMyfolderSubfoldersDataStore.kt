/*
 * Talks to the API client for the login user's bookmark tags: listing them, fetching one,
 * creating, renaming, deleting and reordering one, and reading counts for untagged bookmarks. The
 * three read methods send a GET with a field list taken from Fields and decode the body with the
 * shared moshi instance. The write methods send a JSONObject body and only wait for completion.
 * Every call suspends on the client's Rx result through await. On a decoding failure the read
 * methods log a warning, send a JsonDecodingErrorLog with the request URL, log the body as an
 * error and rethrow.
 */
package com.torvera.android.activities.datastore.myfoldersubfolders

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.torvera.android.garage.request.QueryParams
import com.torvera.android.moshicorn.generated.Fields
import com.squareup.moshi.adapter
import timber.log.Timber
import kotlinx.coroutines.rx2.await
import org.json.JSONObject
import javax.inject.Inject

class PantryMyfolderSubfoldersDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : MyfolderSubfoldersDataStore {

    /**
     * page and perPage are added only when non-null, so fetchSubfolders(null, null) leaves paging
     * to the server; page 2 with perPage 20 adds page=2 and per_page=20 as strings beside
     * visibility=public.
     */
    override suspend fun fetchSubfolders(page: Int?, perPage: Int?): List<MyfolderSubfolder> {
        val fields = Fields.getValue(MyfolderSubfolder::class.java)
        val queryParams = QueryParams().apply {
            put("visibility", "public")
            page?.let { put("page", page.toString()) }
            perPage?.let { put("per_page", perPage.toString()) }
        }
        val response = apiClient.get(
            path = "/v1/users/{loginUserId}/bookmark_tags",
            fields = fields,
            queryParams = queryParams
        ).await()
        // The request sits outside this try, so network failures skip the error log. The inner
        // catch only warns and rethrows, so the outer catch still logs the body and sends the
        // decoding log; a null decode result fails checkNotNull with an IllegalStateException,
        // which the outer catch handles the same way.
        try {
            val body = response.body
            val subfolders = try {
                moshi.adapter<List<MyfolderSubfolder>>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            return checkNotNull(subfolders)
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }

    /**
     * The path embeds the id through its string form; decoding follows the same two-level catch as
     * fetchSubfolders.
     */
    override suspend fun fetchSubfolder(subfolder: MyfolderSubfolderId.Subfolder): MyfolderSubfolder {
        val fields = Fields.getValue(MyfolderSubfolder::class.java)
        val response = apiClient.get(
            path = "/v1/bookmark_tags/$subfolder",
            fields = fields
        ).await()
        try {
            val body = response.body
            val subfolderResult = try {
                moshi.adapter<MyfolderSubfolder>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            return checkNotNull(subfolderResult)
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }

    override suspend fun createSubfolder(name: String) {
        val json = JSONObject().apply {
            put("name", name)
        }
        apiClient.post(
            path = "/v1/users/{loginUserId}/bookmark_tags",
            body = json.toString(),
        ).await()
    }

    /**
     * Uses the same path as fetchSubfolder, with a body such as {"name":"Soups"}; the response is
     * not read.
     */
    override suspend fun renameSubfolder(id: MyfolderSubfolderId, name: String) {
        val json = JSONObject().apply {
            put("name", name)
        }
        apiClient.put(
            path = "/v1/bookmark_tags/$id",
            body = json.toString(),
        ).await()
    }

    /**
     * No body is sent and the response is discarded.
     */
    override suspend fun deleteSubfolder(id: MyfolderSubfolderId) {
        apiClient.delete(
            path = "/v1/bookmark_tags/$id",
        ).await()
    }

    override suspend fun changePosition(id: MyfolderSubfolderId, position: Int) {
        val json = JSONObject().apply {
            // The position is sent as a string, so 3 becomes {"position":"3"} on the same path
            // used for renaming.
            put("position", position.toString())
        }
        apiClient.put(
            path = "/v1/bookmark_tags/$id",
            body = json.toString(),
        ).await()
    }

    /**
     * Unlike the list call, no paging parameters are sent; decoding and error logging match the
     * other reads.
     */
    override suspend fun fetchUnfolderedStats(): UnfolderedStats {
        val fields = Fields.getValue(UnfolderedStats::class.java)
        val queryParams = QueryParams().apply {
            put("visibility", "public")
        }
        val response = apiClient.get(
            path = "/v1/users/{loginUserId}/bookmark_stats",
            fields = fields,
            queryParams = queryParams
        ).await()
        try {
            val body = response.body
            val stats = try {
                moshi.adapter<UnfolderedStats>().fromJson(body)
            } catch (e: Exception) {
                Timber.w(e)
                throw e
            }
            return checkNotNull(stats)
        } catch (e: Exception) {
            send(JsonDecodingErrorLog.raiseError(response.requestUrl.toString()))
            Timber.e(e, response.body)
            throw e
        }
    }
}
