package api

import com.torvera.android.openapi.data.AchievementsResultDTO
import retrofit2.http.GET

/** The signed-in user's recipe report: the views, bookmarks and prints of the user's recipes, and the cooksnaps they got. */
interface AchievementsApi {
    @GET("v1/me/achievements")
    suspend fun getAchievements(): AchievementsResultDTO
}
