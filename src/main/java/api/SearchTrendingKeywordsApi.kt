package api

import com.squareup.moshi.Json
import com.torvera.android.openapi.data.SearchTrendingKeywordDTO
import com.torvera.android.openapi.data.TrendingKeywordsResultExtraDTO
import retrofit2.http.GET

/** The REST API's call on the keywords searched most now. */
interface SearchTrendingKeywordsApi {
    @GET("v1/search/trending_keywords")
    suspend fun getTrendingKeywords(): SearchTrendingKeywordsResultDTO
}

/** The trending keywords, with their list's title. */
data class SearchTrendingKeywordsResultDTO(
    @Json(name = "result") val result: List<SearchTrendingKeywordDTO>,
    @Json(name = "extra") val extra: TrendingKeywordsResultExtraDTO,
)
