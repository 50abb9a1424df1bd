package api

import com.torvera.android.openapi.data.SearchFeedbackWrapperDTO
import retrofit2.http.Body
import retrofit2.http.POST

/** A user's feedback on a search's results. */
interface SearchFeedbackApi {
    @POST("v1/search_feedbacks")
    suspend fun sendFeedback(@Body body: SearchFeedbackWrapperDTO)
}
