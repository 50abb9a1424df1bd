/*
 * Defines the contract for a user's kitchen screen: immutable models that describe the kitchen
 * header, tsukurepo section and paged recipes, plus the interfaces that split the screen into
 * View, Presenter, Interactor, Routing and Paging roles. Presenter methods take user intents by
 * UserId and return nothing, while View methods only render outcomes. The Interactor fetches and
 * blocks through RxJava Single and Completable, but follows and unfollows through suspend
 * functions that return Result. Paging serves recipe pages by offset and size, and its Factory
 * binds each instance to one user.
 */
package com.torvera.android.activities.kitchen.viper.userkitchen

import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import androidx.paging.PagedList
import io.reactivex.Completable
import io.reactivex.Single

interface UserKitchenContract {

    /**
     * Only the header is required; a null tsukurepoContent lets the kitchen be rendered without a
     * tsukurepo section.
     */
    data class KitchenData(
        val header: Header,
        val tsukurepoContent: TsukurepoContent?,
    ) {
        data class Header(
            val userInfo: UserInfo,
            val followCount: FollowCount?,
            val connection: Connection?,
        ) {
            /**
             * Only the identity, name and the three boolean flags are required; icon, description,
             * background and both counts may be null and must be handled as absent.
             */
            data class UserInfo(
                val userId: UserId,
                val userName: String,
                val userIcon: TofuImageParams?,
                val description: String?,
                val backgroundImage: TofuImageParams?,
                val recipeCount: Int?,
                val feedbackCount: Int?,
                val isSponsoredKitchen: Boolean,
                val isBlocking: Boolean,
                val isBlocked: Boolean,
            )

            /**
             * Nullable in Header, so follower and following numbers are either both present or
             * both absent.
             */
            data class FollowCount(
                val followersCount: Int,
                val followingsCount: Int,
            )

            data class Connection(
                val following: Boolean,
            )
        }

        /**
         * The count is a Long held apart from the list, so it does not have to equal
         * tsukurepos.size.
         */
        data class TsukurepoContent(
            val count: Long,
            val tsukurepos: List<Tsukurepo>,
        )
    }

    /**
     * Recipes may be null while the count is set, so the count must not be derived from the list.
     */
    data class RecipeContent(
        val count: Int,
        val recipes: PagedList<Recipe>?,
        val loadingState: LoadingState,
    ) {
        data class Recipe(
            val id: RecipeId,
            val thumbnailImageUrl: String?,
        )

        /**
         * First-page states are separate from later-page states, so a failure before anything has
         * loaded can be told apart from a failure while appending; the throwables are private and
         * cannot be read outside their class.
         */
        sealed class LoadingState {

            object FirstLoading : LoadingState()

            object Loading : LoadingState()

            class Error(private val throwable: Throwable) : LoadingState()

            object Idle : LoadingState()

            class FirstPageError(private val throwable: Throwable) : LoadingState()
        }
    }

    /**
     * withVideo defaults to false, so callers that omit it produce a tsukurepo without video.
     */
    data class Tsukurepo(
        val id: TsukurepoId,
        val withVideo: Boolean = false,
        val thumbnailImageUrl: String?,
        val hashtags: List<Hashtag>,
    ) {
        /**
         * The id is private but still takes part in data-class equality, so two hashtags with the
         * same name but different ids are not equal.
         */
        data class Hashtag(
            private val id: HashtagId,
            val name: HashtagName,
        )

        /**
         * True only when both conditions hold, for example a non-V2 id with withVideo set to true
         * still gives false.
         */
        fun containsVideo() = id is TsukurepoId.TsukurepoV2Id && withVideo
    }

    interface View {
        fun renderKitchenData(kitchenData: KitchenData)

        /**
         * The source defaults to null, so callers may omit it.
         */
        fun updateFollowStatus(following: Boolean, userId: UserId, source: String? = null)

        /**
         * Renders an error view when rendering the page failed.
         */
        fun renderErrorView()

        /**
         * Render the UI error message related to follow and unfollow actions.
         */
        fun showFollowErrorMessage(message: Int, isError: Boolean)

        /**
         * Shows a notice that the user needs an own kitchen.
         */
        fun showRequireKitchenDialog()

        fun renderUserBlock()

        fun renderUserBlockError(throwable: Throwable)

        fun renderUserUnBlockError(throwable: Throwable)

        fun renderUserUnblock()
    }

    interface Presenter {
        fun onKitchenDataRequested(userId: UserId)

        /**
         * Only follow and unfollow suspend here, matching the Interactor, which returns Result for
         * these two calls only.
         */
        suspend fun onFollowRequested(userId: UserId, source: String)

        suspend fun onUnfollowRequested(userId: UserId)

        fun onBlockUserRequested(userId: UserId)

        fun onUnblockUserRequested(userId: UserId)

        fun onTsukurepoListPageRequested(userId: UserId, source: String)

        fun onTsukurepoDetailRequested(tsukurepo: Tsukurepo, source: String)

        fun onDestroy()

        fun onRecipePageRequested(recipeId: RecipeId)

        fun onRecipeListPageRequested(userId: UserId)

        fun onReportUserRequested(userId: UserId)

        fun onFollowerListPageRequested(userId: UserId)

        fun onFollowingListPageRequested(userId: UserId)

        fun onShareActionRequested(userId: UserId, source: String)
    }

    interface Interactor {
        fun fetchKitchenData(userId: UserId): Single<KitchenData>

        /**
         * Failures come back inside the Result rather than being thrown, unlike blockUser and
         * unblockUser, which return Completable.
         */
        suspend fun followUser(userId: UserId): Result<Unit>

        suspend fun unfollowUser(userId: UserId): Result<Unit>

        fun blockUser(userId: UserId): Completable

        fun unblockUser(userId: UserId): Completable
    }

    interface Routing {

        fun navigateTsukurepoListPage(userId: UserId, source: String)

        fun navigateTsukurepoDetailPage(tsukurepo: Tsukurepo, source: String)

        fun navigateRecipeDetailPage(recipeId: RecipeId)

        fun navigateRecipeListPage(userId: UserId)

        fun navigateReportUser(userId: UserId)

        fun navigateFollowingListPage(userId: UserId)

        fun navigateFollowerListPage(userId: UserId)

        fun navigateSponsoredKitchenPage(userId: UserId)

        fun navigateShareApplication(userId: UserId, source: String)
    }

    interface Paging {
        fun getRecipes(offset: Int, perPage: Int): Single<Pair<Int, List<RecipeContent.Recipe>>>

        interface Factory {

            // Each Paging instance is bound to the single user passed here.
            fun create(userId: UserId): Paging
        }
    }

    /**
     * The only state is the reason, so two instances with the same reason are equal, and no
     * message is set.
     */
    data class UnfollowValidationError(val reason: Reason) : RuntimeException() {
        enum class Reason {
            UNKNOWN,
            TORVERA_ACCOUNT_IS_NULL,
            TARGET_USER_FOLLOWING_NOT_FOUND,
        }
    }

    /**
     * Same shape as UnfollowValidationError, with a wider set of reasons that cover both the
     * source user and the target user.
     */
    data class FollowValidationError(val reason: Reason) : RuntimeException() {
        enum class Reason {
            UNKNOWN,
            TORVERA_ACCOUNT_IS_NULL,
            TARGET_USER_NOT_FOUND,
            FOLLOWING_USER_NOT_REMAINING,
            FOLLOWING_USER_DUPLICATE,
            SOURCE_USER_HAS_NO_KITCHEN,
            SOURCE_USER_HAS_NO_COMMUNICATION_MEANS,
            TARGET_USER_HAS_NO_KITCHEN,
        }
    }
}
