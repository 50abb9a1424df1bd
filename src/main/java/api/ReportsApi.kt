package api

import com.torvera.android.openapi.data.ReportDTO
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path

/** Reports a piece of content (e.g. "tips", its id) to the staff, and whether its author is blocked too. */
interface ReportsApi {
    @POST("v1/{contents}/{id}/reports")
    suspend fun report(@Path("contents") contents: String, @Path("id") id: String, @Body report: ReportDTO)
}
