package api

import com.torvera.android.openapi.data.InboxItemsResultDTO
import retrofit2.http.GET
import retrofit2.http.Query

/** The REST API's inbox: the user's notifications (who reacted, commented, followed…), a page at a time. */
interface InboxApi {
    @GET("v1/me/inbox_items")
    suspend fun getInboxItems(@Query("page") page: Int, @Query("per_page") perPage: Int): InboxItemsResultDTO
}
