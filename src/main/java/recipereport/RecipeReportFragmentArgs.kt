/*
 * Rebuilds the report screen's single, nullable argument from a navigation bundle.
 */
package recipereport

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.insights.AchievementInsightRef

/** The recipe report's arguments: the screen that opened it. */
data class RecipeReportFragmentArgs(val report: AchievementInsightRef?) : NavArgs {
    /**
     * A missing or null "report" entry yields a null report. A stored value of another type makes
     * the cast throw ClassCastException.
     */
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = RecipeReportFragmentArgs(bundle.getSerializable("report") as AchievementInsightRef?)
    }
}
