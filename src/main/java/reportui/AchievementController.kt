/*
 * Drives the achievement page's views through loading, error and content states. Each show call
 * fills the views it needs, then the private show toggles the stats container and the error view;
 * loading hides both. Retry taps go to achievementViewModel, and recipe row taps go to
 * recipeReportViewModel. release clears the retry listener and removes the rows along with their
 * listeners.
 */
package reportui

import android.widget.TextView
import androidx.core.view.isVisible
import achievementdata.AchievementViewModel
import com.torvera.android.recipeactivity.R
import com.torvera.android.recipeactivity.databinding.FragmentAchievementBinding
import recipereport.RecipeReportViewModel

/** Shows the recipe report on the achievement page: its totals, the most viewed recipes (a tap opens one), or its error with Retry. */
class AchievementController(
    private val binding: FragmentAchievementBinding,
    private val recipeReportViewModel: RecipeReportViewModel,
    private val achievementViewModel: AchievementViewModel
) {
    init {
        // The retry listener is installed once, at construction.
        binding.errorStateView.setCallToActionButtonOnClickListener { achievementViewModel.retry() }
    }

    /**
     * Loading hides both the stats and the error view; this class draws nothing else.
     */
    fun showLoading() = show(content = false, error = false)

    fun showError(message: String) {
        binding.errorStateView.setDescriptionText(message)
        show(content = false, error = true)
    }

    fun showContent(report: RecipeReport) {
        val resources = binding.root.resources
        // The totals are passed to the format string in this order: views, bookmarks, prints,
        // cooksnaps.
        binding.statsTextView.text = resources.getString(R.string.achievement_stats, report.views, report.bookmarks, report.prints, report.cooksnaps)
        binding.periodViewsTextView.text = resources.getString(R.string.achievement_period_views, report.periodViews)
        // Old rows are removed first, so repeated showContent calls do not append duplicates.
        binding.mostViewedRecipes.removeAllViews()
        // Each pair is destructured as (id, title): the title becomes the row's text and the id
        // goes to the click.
        report.mostViewedRecipes.forEach { (id, title) ->
            binding.mostViewedRecipes.addView(TextView(binding.root.context).apply {
                text = title
                setPadding(0, 16, 0, 16)
                setOnClickListener { recipeReportViewModel.onRecipeClick(id) }
            })
        }
        show(content = true, error = false)
    }

    fun release() {
        // The listener is replaced with an empty one rather than cleared.
        binding.errorStateView.setCallToActionButtonOnClickListener { }
        binding.mostViewedRecipes.removeAllViews()
    }

    private fun show(content: Boolean, error: Boolean) {
        binding.statsContainer.isVisible = content
        binding.errorStateView.isVisible = error
    }
}
