/*
 * Declares the screen's contracts: navigation targets, presenter events, the page loader used by
 * the data source, loading states, and the feedback model shown in the list.
 */
package com.torvera.android.activities.tsukurepo.viper.useracceptedtsukurepos

import io.reactivex.Single

interface UserAcceptedTsukureposContract {

    interface Routing {
        fun navigateFeedbackDetail(feedbackList: List<Feedback>, currentPosition: Int)
        fun navigateKitchen(userId: Long)
        fun navigateRecipeDetail(recipeId: Long)
    }

    interface Presenter {
        fun onFeedbackDetailRequested(feedbackList: List<Feedback>, currentPosition: Int)
        fun onFeedbackUserKitchenRequested(userId: Long)
        fun onRecipeDetailPageRequested(recipeId: Long)
    }

    interface Paging {
        /**
         * The data source always passes a 1-based pageIndex. The returned Single emits one page,
         * and an empty list is treated as the end of the data.
         */
        fun load(userId: Long, pageIndex: Int, pageSize: Int): Single<List<Feedback>>
    }

    sealed class LoadingState {
        object InitialLoading : LoadingState()
        /**
         * isEmpty is true when the first page returned no items.
         */
        class InitialLoadSucceeded(val isEmpty: Boolean) : LoadingState()
        /**
         * Wraps the failure from whichever page load failed.
         */
        class Error(val throwable: Throwable) : LoadingState()
    }

    data class Feedback(
            val id: Long,
            val type: FeedbackType,
            val replyComment: String?,
            val url: String,
            val created: String,
            val originalImageUrl: String?,
            val thumbnailImageUrl: String?,
            val message: String,
            val user: User,
            val recipe: Recipe,
            val hashtags: List<Hashtag>
    ) {
        data class Recipe(val id: Long, val name: String)
        data class User(val id: Long, val name: String, val userIconUrl: String?)
        data class Hashtag(val id: Long, val name: String)
    }

    enum class FeedbackType {
        V1, V2, V2_CONTAIN_VIDEO
    }
}
