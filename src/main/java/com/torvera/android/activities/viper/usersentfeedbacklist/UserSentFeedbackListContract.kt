/*
 * Defines the contract for a screen that lists feedback sent by a user. The view model exposes a
 * paged feedback flow, a nullable Long total in tsukurepoTotalPvState and optional search
 * keywords. The interactor fetches kitchen publication stats, and the paging source loads one page
 * per user and keyword query. Routing opens a keyword search, feedback detail views and recipes.
 * Screen arguments are stored under "key_arguments" and can be read from either a Bundle or a
 * SavedStateHandle.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import androidx.paging.PagingData
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

interface UserSentFeedbackListContract {

    interface ViewModel {
        val feedbacksFlow: Flow<PagingData<Feedback>>
        val tsukurepoTotalPvState: StateFlow<Long?>
        val keywords: String?
    }

    interface Interactor {
        /**
         * Failures come back inside the Result, and even a successful result may carry a null
         * count.
         */
        suspend fun fetchKitchenPublicationStats(kitchenId: KitchenId): Result<Long?>
    }

    interface Paging {
        suspend fun load(userId: UserId, keywords: String?, page: Int, pageSize: Int): List<Feedback>
    }

    interface Routing {
        fun navigateSearchedSentFeedbacks(userId: UserId, userName: String, keywords: String)
        /**
         * Receives the whole feedback list together with a position in it, rather than a single
         * feedback.
         */
        fun navigateTsukurepoDetail(feedbacks: List<Feedback>, feedbackPosition: Int, keywords: String)
        fun navigateRecipeDetailPage(recipeId: RecipeId)
    }

    /**
     * Private fields can't be read from outside, so withVideo is visible only through
     * containsVideo.
     */
    data class Feedback(
        val id: TsukurepoId,
        private val withVideo: Boolean = false,
        private val storyMediaList: List<StoryMedia>?,
        val message: String,
        val reply: String?,
        val created: ZonedDateTime,
        val createdText: String,
        val totalPv: Long?,
        val thumbnailImageUrl: String?,
        private val originalImageUrl: String?,
        val recipe: Recipe,
        private val user: User,
        private val shareUrl: String,
        private val hashtagName: String?,
        val hashtags: List<Hashtag>
    ) {
        /**
         * Only V2 ids can count as video, so a non-V2 id with withVideo set to true still returns
         * false.
         */
        fun containsVideo() = (id is TsukurepoId.TsukurepoV2Id) && withVideo

        data class Recipe(
            val id: RecipeId,
            val name: String,
            private val authorName: String,
            private val ingredients: List<String>,
            val thumbnailImageUrl: String?,
            val isDeleted: Boolean,
        )

        data class User(
            private val id: Long,
            private val name: String,
            private val iconUrl: String?,
        )

        data class Hashtag(
            private val id: HashtagId,
            val name: HashtagName,
        )
    }

    @Parcelize
    data class Arguments(
        val userId: UserId,
        val userName: String,
        val keywords: String?,
    ) : Parcelable {
        companion object {
            fun fromBundle(arguments: Bundle): Arguments {
                // BundleCompat smooths over differences in getParcelable across API levels, and a
                // missing or mistyped entry ends in IllegalArgumentException.
                return BundleCompat.getParcelable(arguments, "key_arguments", Arguments::class.java)
                    ?: throw IllegalArgumentException("Couldn't get Parcelable with key key_arguments")
            }

            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments {
                // Unlike fromBundle, a missing entry fails through requireNotNull with its default
                // message rather than a custom one.
                return requireNotNull(savedStateHandle.get<Arguments>("key_arguments"))
            }
        }
    }
}
