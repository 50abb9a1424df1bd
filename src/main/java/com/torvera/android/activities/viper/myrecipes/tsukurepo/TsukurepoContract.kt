/*
 * Declares what the screen listing a user's tsukurepos relies on: a view model that exposes screen
 * state and takes search queries, routing for the screens it opens, and a cursor-based page
 * loader. Pages from Paging.load arrive as TsukureposPageResponse and are turned into the
 * PagingData that ScreenContent.tsukurepoFlow holds. Tsukurepo is the one item model shared by the
 * list, the loader and routing.
 */
package com.torvera.android.activities.viper.myrecipes.tsukurepo

import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityInput
import com.torvera.android.activities.ui.navigation.result.contract.RecipeSearchActivityResultContract
import androidx.activity.result.ActivityResultLauncher
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.Flow
import androidx.paging.PagingData
import java.time.ZonedDateTime

class TsukurepoContract {
    interface ViewModel {
        /**
         * StateFlow always holds a current value, so the screen can render before the first
         * search.
         */
        val screenContent: StateFlow<ScreenContent>

        fun search(searchQuery: String)
    }

    interface Routing {
        fun navigateSearchHistory(
            launcher: ActivityResultLauncher<RecipeSearchActivityInput>,
            query: String
        )

        val recipeSearchActivityResultContract: RecipeSearchActivityResultContract

        fun navigateToRecipeDetailPage(recipeId: RecipeId)

        fun navigateToTsukurepoDetail(tsukurepos: List<Tsukurepo>, position: Int, userName: String)
    }

    interface Paging {
        /**
         * A null cursor asks for the first page; a page's endCursor is passed back as the next one.
         */
        suspend fun load(userId: UserId, query: String?, count: Int, cursor: String?): TsukureposPageResponse
    }

    /**
     * userName and searchQuery may be null, so callers must handle their absence. totalCount is
     * carried apart from the paged items.
     */
    data class ScreenContent(
        val userId: UserId,
        val userName: String?,
        val searchQuery: String?,
        val tsukurepoFlow: Flow<PagingData<Tsukurepo>>,
        val totalCount: Int
    )

    data class Tsukurepo(
        val id: TsukurepoId,
        val message: String,
        val reply: String?,
        val created: ZonedDateTime,
        val createdText: String,
        val recipe: Recipe,
        val user: User,
        val hashtags: List<Hashtag>,
        val thumbnailUrls: List<String>
    ) {
        data class Hashtag(val name: HashtagName)

        data class User(val id: Long, val name: String, val tofuImageParams: TofuImageParams?)

        /**
         * The id is non-null on AvailableRecipe and nullable only on UnavailableRecipe, which also
         * has no name or image.
         */
        sealed interface Recipe {
            val id: RecipeId?

            data class AvailableRecipe(override val id: RecipeId, val name: String, val tofuImageParams: TofuImageParams?) : Recipe
            data class UnavailableRecipe(override val id: RecipeId?) : Recipe
            /**
             * Falls back to 0 when there is no id, so UnavailableRecipe(null) logs 0L and any
             * recipe with an id logs its value.
             */
            fun getLogId(): Long = id?.value ?: 0L
        }
    }

    /**
     * endCursor is the cursor for the next Paging.load call, and hasNextPage tells whether that
     * call is worth making.
     */
    data class TsukureposPageResponse(
        val tsukurepos: List<Tsukurepo>,
        val totalCount: Int,
        val endCursor: String?,
        val hasNextPage: Boolean
    )
}
