package api

import com.squareup.moshi.Json
import retrofit2.http.GET
import retrofit2.http.Path

/** The REST API's feeds of the feed tab: a tab's recipes (`inspiration`, `your_network`). */
interface FeedApi {
    @GET("v1/feeds/{tab}")
    suspend fun getFeed(@Path("tab") tab: String): FeedResult
}

/** A feed's recipes, and how many of them the user has not seen yet. */
data class FeedResult(val result: List<FeedRecipe>, val extra: Extra? = null) {
    data class Extra(@Json(name = "total_unseen_items_count") val totalUnseenItemsCount: Int? = null)
}

data class FeedRecipe(val id: Int, val title: String?, val user: Author? = null) {
    data class Author(val name: String?)
}
