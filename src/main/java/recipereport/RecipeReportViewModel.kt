package recipereport

import androidx.lifecycle.ViewModel
import com.torvera.android.entity.Result
import com.torvera.android.recipeactivity.achievement.RecipeCommentEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import reportui.RecipeReport

/**
 * The recipe report's page and its achievement page share this: the report as last loaded ([RecipeCommentEvent.ReportResult],
 * told again to each new collector) and the pages to open, told to every collector at the time.
 */
class RecipeReportViewModel : ViewModel() {
    private val report = MutableStateFlow<Result<RecipeReport>>(Result.Loading)
    private val navigation = MutableSharedFlow<RecipeCommentEvent>(extraBufferCapacity = 8)

    val events: Flow<RecipeCommentEvent> = merge(report.map { RecipeCommentEvent.ReportResult(it) }, navigation)

    fun setReportResult(result: Result<RecipeReport>) {
        report.value = result
    }

    fun onRecipeClick(recipeId: String) {
        navigation.tryEmit(RecipeCommentEvent.OpenRecipeView(recipeId))
    }
}
