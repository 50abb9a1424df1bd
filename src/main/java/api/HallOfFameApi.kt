package api

import com.torvera.android.openapi.data.HallOfFameEntriesResultDTO
import retrofit2.http.GET
import retrofit2.http.Query

/** The recipes that reached the hall of fame, a page at a time. */
interface HallOfFameApi {
    @GET("v1/hall_of_fame_entries")
    suspend fun getHallOfFameEntries(@Query("page") page: Int): HallOfFameEntriesResultDTO
}
