/*
 * Declares the contracts and data models of one screen, split into view, presenter, interactor,
 * routing and paging roles, with one helper as the only behaviour. The presenter factory takes a
 * UserId and a KitchenId, while the interactor and paging factories take only a UserId, so each
 * instance is bound to those ids. fetchKitchenData yields one KitchenData as a Single, a type
 * matching what renderKitchenData takes, and renderErrorView takes a Throwable for the failure
 * path.
 */
package com.torvera.android.activities.kitchen.viper.mykitchen

import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.KitchenId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import androidx.activity.result.ActivityResult
import androidx.paging.PagedList
import io.reactivex.Single

interface MyKitchenContract {

    /**
     * Only one badge state is declared, so a when over this sealed class has a single branch.
     */
    sealed class InAppNotificationBadgeState {
        object DisplayNoBadge : InAppNotificationBadgeState()
    }

    interface View {

        fun renderKitchenData(kitchenData: KitchenData)

        fun invalidateCache()

        fun renderErrorView(throwable: Throwable)
    }

    interface Presenter {

        fun onKitchenDataRequested()

        fun onKitchenSettingsPageRequested()

        fun onRecipePageRequested(recipeId: RecipeId)

        fun onTsukurepoListPageRequested(authenticatedUserId: String)

        fun onTsukurepoDetailRequested(tsukurepo: Tsukurepo, isOwnKitchen: String)

        fun onRecipeListPageRequested()

        fun onFollowerListPageRequested()

        fun onFollowingListPageRequested()

        interface Factory {
            fun create(userId: UserId, kitchenId: KitchenId): Presenter
        }
    }

    interface Interactor {

        interface Factory {
            fun create(userId: UserId): Interactor
        }

        fun fetchKitchenData(): Single<KitchenData>
    }

    interface Routing {

        fun navigateKitchenSettingsPage()

        /**
         * The ActivityResult callback is supplied apart from navigateKitchenSettingsPage; AndroidX
         * result launchers generally need registering before they are launched.
         */
        fun initializeKitchenSettingsLauncher(callback: (ActivityResult) -> Unit)

        fun navigateRecipeDetailPage(recipeId: RecipeId)

        fun navigateTsukurepoListPage(userId: UserId, viewerId: String)

        fun navigateTsukurepoDetailPage(tsukurepo: Tsukurepo, userId: String)

        fun navigateRecipeListPage()

        fun navigateFollowerListPage(userId: UserId)

        fun navigateFollowingListPage(userId: UserId)
    }

    interface Paging {
        /**
         * The page and size come in as arguments, and the second element of the returned pair
         * holds that page's recipes.
         */
        fun getRecipes(page: Int, pageSize: Int): Single<Pair<Int, List<RecipeContent.Recipe>>>

        interface Factory {
            fun create(userId: UserId): Paging
        }
    }

    /**
     * Header is required but tsukurepoContent may be null, and Header's userInfo and followCount
     * are both nullable, so code reading this must handle each part being absent.
     */
    data class KitchenData(
        val header: Header,
        val tsukurepoContent: TsukurepoContent?
    ) {

        data class Header(
            val userInfo: UserInfo?,
            val followCount: FollowCount?
        ) {

            data class UserInfo(
                val userId: UserId,
                val userName: String,
                val userIcon: TofuImageParams?,
                val description: String?,
                val backgroundImage: TofuImageParams?,
                val recipeCount: Int?,
                val privateRecipeCount: Int?,
                val feedbackCount: Int?
            )

            data class FollowCount(
                val followersCount: Int,
                val followingsCount: Int
            )
        }

        /**
         * count is a Long held apart from the list, so nothing here ties it to tsukurepos.size.
         */
        data class TsukurepoContent(
            val count: Long,
            val tsukurepos: List<Tsukurepo>
        )
    }

    /**
     * count is non-null while recipes is nullable, so a count can exist with no paged list
     * attached.
     */
    data class RecipeContent(
        val count: Int,
        val recipes: PagedList<Recipe>?,
        val loadingState: LoadingState
    ) {

        data class Recipe(
            val id: RecipeId,
            val thumbnailImageUrl: String?
        )

        sealed class LoadingState {
            object Loading : LoadingState()
            object Idle : LoadingState()
            object FirstLoading : LoadingState()
            /**
             * Both error states keep their throwable private, so a match can tell which kind of
             * failure occurred but cannot read its cause from outside.
             */
            class Error(private val throwable: Throwable) : LoadingState()
            class FirstPageError(private val throwable: Throwable) : LoadingState()
        }
    }

    data class Tsukurepo(
        val id: TsukurepoId,
        val withVideo: Boolean = false,
        val thumbnailImageUrl: String?,
        val hashtags: List<Hashtag>
    ) {
        data class Hashtag(val id: HashtagId, val name: HashtagName)

        /**
         * True only when the id is a TsukurepoV2Id and withVideo is set; any other id kind with
         * withVideo true still gives false, and leaving withVideo at its default also gives false.
         */
        fun containsVideo(): Boolean {
            return id is TsukurepoId.TsukurepoV2Id && withVideo
        }
    }
}
