/*
 * Sets out the video player screen's roles. Interactor loads a Video by id as an RxJava Single,
 * View renders it or an error, and Routing either finishes on error or opens a related recipe.
 */
package com.torvera.android.activities.viper.videoplayer

import com.torvera.android.activities.models.RecipeId
import io.reactivex.Single
interface VideoPlayerContract {

    interface Interactor {
        fun fetchVideos(videoId: Long): Single<Video>
    }

    interface View {
        fun renderVideo(video: Video)
        fun renderErrorMessage(throwable: Throwable)
    }

    interface Routing {
        fun finishOnError()
        fun navigateRelatedVideo(recipeId: RecipeId)
    }

    /**
     * videoUrl may be null. Only thumbnailUrl and the recent-video list are required.
     */
    data class Video(
        val thumbnailUrl: String,
        val videoUrl: String?,
        val recentRecipeVideos: List<RecentRecipeVideo>,
    ) {
        data class RecentRecipeVideo(
            val recipeId: RecipeId,
            val thumbnailUrl: String,
            val title: String
        )
    }
}
