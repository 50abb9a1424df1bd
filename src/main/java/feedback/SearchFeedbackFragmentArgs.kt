package feedback

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import kotlinx.parcelize.Parcelize

/** The search that the feedback is about: its [query], the page of results shown and their order. */
@Parcelize
data class SearchFeedbackData(val query: String, val page: Int, val perPage: Int, val order: String) : Parcelable

/** The search feedback screen's arguments (Safe Args form). */
data class SearchFeedbackFragmentArgs(val feedbackData: SearchFeedbackData) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply { putParcelable("feedbackData", feedbackData) }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchFeedbackFragmentArgs {
            bundle.classLoader = SearchFeedbackData::class.java.classLoader
            return SearchFeedbackFragmentArgs(requireNotNull(bundle.getParcelable("feedbackData")) { "feedbackData is missing" })
        }
    }
}
