/*
 * Drives the report page's state. load first publishes Loading. Then, in the view model's scope,
 * it fetches the achievements and publishes either a Success holding a RecipeReport or an Error.
 */
package achievementdata

import androidx.lifecycle.viewModelScope
import api.AchievementsApi
import com.torvera.android.entity.Result
import kotlinx.coroutines.launch
import recipereport.RecipeReportViewModel
import reportui.RecipeReport

/** Loads the user's recipe report from the server into the report page's [recipeReportViewModel] (in its scope). */
class AchievementRepository(private val recipeReportViewModel: RecipeReportViewModel, private val api: AchievementsApi) {
    fun load() {
        recipeReportViewModel.setReportResult(Result.Loading)
        recipeReportViewModel.viewModelScope.launch {
            recipeReportViewModel.setReportResult(
                try {
                    val achievements = api.getAchievements().result
                    // Each most-viewed recipe becomes a pair of its id as a string and its title.
                    // A null title becomes "".
                    Result.Success(RecipeReport(
                        achievements.total.views, achievements.total.bookmarks, achievements.total.prints, achievements.period.views,
                        achievements.period.mostViewedRecipes.map { it.id.toString() to it.title.orEmpty() }, achievements.cooksnaps.total
                    ))
                } catch (e: Exception) {
                    // Any Exception from the call or from building the report becomes an Error, so
                    // the page leaves Loading.
                    Result.Error(e)
                }
            )
        }
    }
}
