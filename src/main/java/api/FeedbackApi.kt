package api

import com.torvera.android.openapi.data.ServiceFeedbackWrapperDTO
import retrofit2.http.Body
import retrofit2.http.POST

/** The user's feedback on the service. */
interface FeedbackApi {
    @POST("v1/service_feedbacks")
    suspend fun sendFeedback(@Body body: ServiceFeedbackWrapperDTO)
}
