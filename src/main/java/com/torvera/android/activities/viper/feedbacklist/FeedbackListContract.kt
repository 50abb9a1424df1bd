/*
 * Declares the types for a screen that lists feedback on one recipe. It has interfaces that fetch
 * a recipe or request sending feedback, a paged loader that returns FeedItem lists by offset and
 * limit, a View with render and error callbacks, a Presenter that takes user requests, and a
 * Routing interface for navigation. FeedItem is sealed, so a list can mix Feedback entries with
 * the WriteFeedback marker and consumers can match on them exhaustively. Only signatures and data
 * shapes are fixed here; this code imposes no call order and holds no shared state.
 */
package com.torvera.android.activities.viper.feedbacklist

import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.ui.navigation.entity.SendFeedbackLogReferrer
import com.torvera.android.activities.ui.navigation.result.contract.SendFeedbackActivityOutput
import io.reactivex.Single
object FeedbackListContract {

    interface Interactor {
        /**
         * Both Interactor methods return an RxJava Single, which either emits exactly one Recipe
         * or fails with an error.
         */
        fun fetchRecipe(recipeId: RecipeId): Single<Recipe>
        fun requestSendFeedback(recipeId: RecipeId): Single<Recipe>
    }

    /**
     * Sealed, so a when over FeedItem can be exhaustive; WriteFeedback is a singleton object with
     * no data, so every occurrence is the same instance.
     */
    sealed class FeedItem {
        object WriteFeedback : FeedItem()
    }

    enum class FeedbackSplitTestPattern {
        HEADER;

        /**
         * Computed from the constant's name, so HEADER gives "header"; renaming the constant
         * changes this value too.
         */
        val value: String = name.lowercase()
    }

    data class Hashtag(
        val id: HashtagId,
        val name: HashtagName
    )

    /**
     * replyExpanded is a var in the primary constructor of a data class, so it takes part in
     * equals and hashCode; toggling it changes how two otherwise identical items compare.
     */
    data class Feedback(
        val id: TsukurepoId,
        private val withVideo: Boolean = false,
        private val storyMediaList: List<StoryMedia>?,
        val replyComment: String,
        private val url: String,
        val date: String,
        val originalImageUrl: String?,
        private val thumbnailImageUrl: String?,
        val message: String,
        val user: FeedbackUser,
        private val recipe: FeedbackRecipe,
        val hashtags: List<Hashtag>,
        var replyExpanded: Boolean = false
    ) : FeedItem() {

        /**
         * Both conditions must hold: for example, an id that is not a TsukurepoV2Id returns false
         * even when withVideo is true.
         */
        fun containsVideo(): Boolean {
            return id is TsukurepoId.TsukurepoV2Id && withVideo
        }

        data class FeedbackUser(
            val id: UserId,
            val name: String,
            val userIconUrl: String?
        )

        data class FeedbackRecipe(
            private val id: Long,
            private val name: String,
            private val authorName: String,
            private val authorId: UserId,
            private val ingredients: List<String>,
            private val thumbnailImageUrl: String?
        )
    }

    data class Recipe(
        val name: String,
        val author: Author,
        val feedbackUsersCount: Int,
        val feedbackCount: Int,
        private val promotion: Promotion?,
        val hashtags: List<Hashtag>
    ) {

        data class Author(
            val name: String?
        )

        data class Promotion(
            private val title: String,
            private val type: String
        )
    }

    interface View {
        fun renderSendFeedback()
        fun renderSendFeedbackRequestError(
            cause: Throwable,
            referrer: SendFeedbackLogReferrer
        )

        fun renderRecipe(recipe: Recipe)
        fun renderRecipeRequestError(cause: Throwable)
        fun invalidateDataSource()
    }

    interface Presenter {
        fun onSendFeedbackRequested(
            recipeId: RecipeId,
            referrer: SendFeedbackLogReferrer
        )

        fun onRecipeRequested(recipeId: RecipeId)
        /**
         * position is an index into feedbacks, and the pair matches the parameters of
         * Routing.navigateTsukurepoDetail.
         */
        fun onFeedbackDetailsRequested(feedbacks: List<Feedback>, position: Int)
        fun onKitchenRequested(userId: UserId)
        /**
         * Differs from the without-contest variant only by a non-null promotionType.
         */
        fun onSendFeedbackWithContestRequested(
            recipeId: RecipeId,
            recipeName: String,
            authorName: String?,
            promotionType: String,
            referrer: SendFeedbackLogReferrer
        )

        fun onSendFeedbackWithoutContestRequested(
            recipeId: RecipeId,
            recipeName: String,
            authorName: String?,
            referrer: SendFeedbackLogReferrer
        )

        fun onNavigateRecipeSearchResultRequested(hashtag: Hashtag)
    }

    interface Routing {
        fun navigateTsukurepoDetail(
            feedbacks: List<Feedback>,
            position: Int
        )

        fun navigateKitchen(userId: UserId)
        /**
         * promotionType defaults to null, which the without-contest path relies on by leaving it out.
         */
        fun navigateSendFeedback(
            recipeId: RecipeId,
            recipeName: String,
            authorName: String?,
            promotionType: String? = null,
            referrer: SendFeedbackLogReferrer
        )

        fun navigatePostedTsukurepoDetail(tsukurepoId: TsukurepoId)
        fun navigateRecipeSearchResult(hashtag: Hashtag)
        /**
         * The callback's SendFeedbackActivityOutput is nullable, so implementations must handle a
         * null result.
         */
        fun initializeSendFeedbackLauncher(callback: (SendFeedbackActivityOutput?) -> Unit)
    }

    interface Paging {
        /**
         * offset and limit select the page; because the result is typed as FeedItem, it may
         * contain WriteFeedback markers alongside Feedback entries.
         */
        fun load(
            recipeId: RecipeId,
            offset: Int,
            limit: Int
        ): Single<List<FeedItem>>
    }
}
