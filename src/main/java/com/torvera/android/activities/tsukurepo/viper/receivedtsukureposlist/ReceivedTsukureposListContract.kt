/*
 * Defines the contract for the received tsukurepos list. The view model exposes paged feedbacks,
 * reply state and a page-view total. A paging source loads pages by cursor, and the interactor
 * fetches the total. Routing opens the detail, reply and report screens. Feedback and its nested
 * types form the data model these pieces share.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.paging.PagingData
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackReplyOutput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface ReceivedTsukureposListContract {

    interface ViewModel {

        val feedbacksFlow: Flow<PagingData<Feedback>>

        /**
         * Maps each tsukurepo id to a nullable String. Because it is a snapshot map, composables
         * that read it recompose when it changes.
         */
        val repliedFeedbacksMap: SnapshotStateMap<TsukurepoId, String?>

        val recipesTotalPvViaTsukurepoState: StateFlow<Int?>
    }

    interface Paging {
        /**
         * The cursor is nullable, like FeedbackPage.endCursor, so one page's cursor can be passed
         * in to request the next.
         */
        suspend fun load(endCursor: String?, limit: Int): FeedbackPage
    }

    interface Routing {

        fun navigateFeedbackDetail(feedbacks: List<Feedback>, selectedIndex: Int)

        fun navigateSendFeedbackReplyForActivityResult(feedback: Feedback)

        fun navigateRecipeReport(recipeId: RecipeId)

        /**
         * The callback receives the reply screen's result, which may be null.
         */
        fun initializeSendFeedbackReplyLauncher(afterRepliedFeedback: (SendFeedbackReplyOutput?) -> Unit)
    }

    interface Interactor {
        /**
         * A failure can be carried in the Result instead of a value.
         */
        suspend fun fetchRecipesTotalPvViaTsukurepo(): Result<Int>
    }

    data class FeedbackPage(
        val hasNextPage: Boolean,
        val endCursor: String?,
        val feedbacks: List<Feedback>
    )

    data class Feedback(
        val id: TsukurepoId,
        val withVideo: Boolean,
        val replyComment: String?,
        val created: String,
        val thumbnailImageUrl: String?,
        val message: String,
        val user: User,
        val recipe: Recipe,
        val hashtags: List<Hashtag>
    ) {
        /**
         * True only when the id is a TsukurepoV2Id and withVideo is set. For example, withVideo
         * true with any other id type gives false.
         */
        fun containsVideo() = id is TsukurepoId.TsukurepoV2Id && withVideo

        data class User(
            val name: String,
            val userIconUrl: String?
        )

        data class Hashtag(
            val name: HashtagName
        )

        sealed interface Recipe {
            /**
             * Only UnavailableRecipe allows a null id. In that case logId falls back to 0, so
             * UnavailableRecipe(null).logId is 0.
             */
            val id: RecipeId?
            val logId: Long
                get() = id?.value ?: 0L

            data class AvailableRecipe(
                override val id: RecipeId,
                val name: String,
                val thumbnailImageUrl: String?
            ) : Recipe

            /**
             * Carries only an optional id, with no name or thumbnail to display.
             */
            data class UnavailableRecipe(
                override val id: RecipeId?
            ) : Recipe
        }
    }
}
