/*
 * Describes a recipe detail screen through nested types: parcelable navigation arguments,
 * immutable UI models for a recipe with its feedbacks, hashtags and albums, and interfaces for the
 * interactor, routing and view model. Arguments pass through a Bundle or a SavedStateHandle under
 * one shared key. The interactor returns a RecipeDetail wrapped in a Result, and the view model
 * exposes a RecipeDetail inside ScreenContent as a StateFlow of ScreenState.
 */
package com.torvera.android.activities.recipedetail.viper.recipedetail.compose

import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.Stable
import androidx.core.os.BundleCompat
import androidx.lifecycle.SavedStateHandle
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UnifiedTsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import java.time.LocalDate
import java.time.ZonedDateTime
import kotlinx.coroutines.flow.StateFlow
import kotlinx.parcelize.Parcelize

/**
 * Serves only as a namespace for the nested types and holds no state of its own.
 */
class RecipeDetailContract {

    /**
     * Parcelize generates the Parcelable code. Every field except recipeDetail has a default, so a
     * caller can build one from recipeDetail alone.
     */
    @Parcelize
    data class Arguments(
        val recipeDetail: DestinationParams.RecipeDetail,
        private val referrerTsukurepoId: TsukurepoId? = null,
        val searchKeyword: String? = null,
        private val excludeKeyword: String? = null,
        private val recipePositionInSearchResult: Int? = null,
        private val afterPublishedRecipe: Boolean = false,
        private val withRecipeRelatedSearch: Boolean = false,
        private val withFreeTrialPushIfNeeded: Boolean = false,
        val isBottomSheetRecipeDetail: Boolean = false,
    ) : Parcelable {
        /**
         * Puts the whole object in as a single parcelable under "argument_key". fromBundle and
         * fromSavedStateHandle read that same key, so all three must change together.
         */
        fun toBundle(): Bundle {
            val bundle = Bundle()
            bundle.putParcelable("argument_key", this)
            return bundle
        }

        companion object {
            /**
             * If the bundle has no "argument_key" entry, the lookup yields null and requireNotNull
             * throws IllegalArgumentException instead of returning a partial object.
             */
            fun fromBundle(bundle: Bundle): Arguments =
                requireNotNull(BundleCompat.getParcelable(bundle, "argument_key", Arguments::class.java))

            /**
             * Reads the same key from saved state. A missing entry fails the same way as in
             * fromBundle.
             */
            fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): Arguments =
                requireNotNull(savedStateHandle.get<Arguments>("argument_key"))
        }
    }

    /**
     * A feedback entry as shown on screen. replyExpanded is the only var. Because this is a data
     * class, changing replyExpanded changes equals and hashCode for the instance.
     */
    @Stable
    data class Feedback(
        private val id: UnifiedTsukurepoId,
        private val withVideo: Boolean = false,
        private val storyMediaList: List<StoryMedia>?,
        private val user: User,
        private val date: LocalDate,
        private val message: String,
        private val imageUrl: String?,
        private val hashtags: List<Hashtag>?,
        private val replyMessage: String,
        private var replyExpanded: Boolean = false,
    ) {
        /**
         * A short summary of the feedback's author. iconUrl may be null.
         */
        @Stable
        data class User(
            private val id: UserId,
            private val name: String,
            private val iconUrl: String?,
        )
    }

    /**
     * RecipeDetail uses this type directly, and Feedback uses it through a nullable list.
     */
    @Stable
    data class Hashtag(
        private val id: HashtagId,
        private val name: HashtagName,
    )

    /**
     * Supplies screen data. The caller handles failure of fetchRecipeDetail by checking the
     * returned Result rather than by catching an exception.
     */
    interface Interactor {

        suspend fun fetchRecipeDetail(recipeId: RecipeId): Result<RecipeDetail>

        interface Factory {
            // Takes only the recipe name. The recipe id is passed on each call instead.
            fun create(
                recipeName: String,
            ): Interactor
        }

        /**
         * A suspend call that returns nothing, so the caller gets no signal of success.
         */
        suspend fun saveVisitedHistory(recipeId: RecipeId)
    }

    /**
     * Unlike its neighbours, this is a plain class, so equality is by identity. Two RecipeDetail
     * objects built from separately created but identical Recipe values therefore compare unequal.
     */
    @Stable
    class Recipe(
        val id: RecipeId,
        val name: String,
        private val description: String,
        private val tofuImageParams: TofuImageParams?,
        private val guideStatus: Int,
        private val visibility: String,
        private val feedbackCount: Int,
        private val feedbackUserCount: Int,
        private val author: Author,
        private val promotion: Promotion?,
        private val isCurrentlyPromoted: Boolean,
        private val topBanner: Banner?,
        private val bottomBanner: Banner?,
        private val serving: String,
        private val ingredients: List<Ingredient>,
        private val allSalts: Double,
        private val allEnergy: Int,
        private val perPersonSalts: Double,
        private val perPersonEnergy: Int,
        private val steps: List<Step>,
        private val tips: String,
        private val upbringing: String,
        private val cookingBasicsLinks: List<CookingBasicsLink>,
        private val videos: List<Video>,
        val similarRecipes: SimilarRecipes?,
        private val similarDeliciousWays: SimilarDeliciousWays?,
        private val updatedAt: ZonedDateTime?,
        private val publishedAt: ZonedDateTime?,
    ) {

        /**
         * The kitchen owner of the recipe. The name is nullable, while kitchenDescription is not.
         */
        @Stable
        data class Author(
            private val id: UserId,
            private val name: String?,
            private val tofuImageParams: TofuImageParams?,
            private val kitchenDescription: String,
            private val isSponsoredKitchen: Boolean,
        )

        /**
         * A promotional image that links to clickUrl. Width and height are nullable for when the
         * size is unknown.
         */
        @Stable
        data class Banner(
            private val tofuImageParams: TofuImageParams?,
            private val clickUrl: String,
            private val isExternal: Boolean,
            private val position: String,
            private val width: Int?,
            private val height: Int?,
        )

        @Stable
        data class CarouselItem(
            private val label: String,
            private val tofuImageParams: TofuImageParams?,
        )

        @Stable
        data class CookingBasicsLink(
            private val title: String,
            private val word: String,
            private val summary: String,
            private val url: String,
        )

        @Stable
        data class SimilarDeliciousWays(
            private val caption: String,
            private val ingredientName: String,
            private val categoryId: Long,
            private val items: List<CarouselItem>,
        )

        /**
         * Public fields, unlike most of the models here, so code outside this file can read the
         * label and the list.
         */
        @Stable
        data class SimilarRecipes(
            val label: String,
            val recipes: List<SimilarRecipe>,
        ) {

            @Stable
            data class SimilarRecipe(
                val id: RecipeId,
                val name: String,
                val author: Author,
                val tofuImageParams: TofuImageParams?,
                val ingredients: List<String>,
            ) {
                /**
                 * A smaller author type than Recipe.Author: it carries only a nullable name.
                 */
                @Stable
                data class Author(val name: String?)
            }
        }

        /**
         * Has exactly two implementations, so a when over Step needs only the StepImpl and
         * SkeletonStep branches.
         */
        @Stable
        sealed interface Step {
            @Stable
            data class StepImpl(
                private val id: Long,
                private val tofuImageParams: TofuImageParams?,
                private val description: String,
            ) : Step

            /**
             * A single shared instance with no content. As a data object it gets a readable
             * toString and value-style equals.
             */
            @Stable
            data object SkeletonStep : Step
        }

        /**
         * A step video. playTime is a Double, so it can hold fractional values.
         */
        @Stable
        data class Video(
            private val id: Long,
            private val playTime: Double,
            private val urlForMp4: String,
            private val tofuImageParams: TofuImageParams?,
        )

        /**
         * A null quantity lets an ingredient appear with no amount.
         */
        @Stable
        data class Ingredient(
            private val name: String,
            private val quantity: String?,
        )

        @Stable
        data class Promotion(
            private val title: String,
            private val type: String,
            private val typeName: String,
            private val description: String,
            private val ruleUrl: String,
        )
    }

    /**
     * Only recipe is public. An album is optional, while the other collections are non-null lists
     * that may be empty.
     */
    @Stable
    data class RecipeDetail(
        val recipe: Recipe,
        private val precautionaryNotes: List<RecipePrecautionaryNote>,
        private val hashtags: List<Hashtag>,
        private val currentAlbum: Album?,
        private val pastAlbums: List<Album>,
        private val feedbacks: List<Feedback>,
    ) {

        /**
         * One album with a creation time and its ordered media items.
         */
        @Stable
        data class Album(
            private val id: Long,
            private val createdAt: ZonedDateTime,
            private val items: List<Item>,
        ) {
            /**
             * Sealed, so VideoItem and PhotoItem are the only kinds. A video may have null URLs,
             * but a photo always carries image params.
             */
            sealed class Item {

                data class VideoItem(
                    private val id: Long,
                    private val mp4VideoUrl: String?,
                    private val thumbnailUrl: String?,
                ) : Item()

                data class PhotoItem(
                    private val id: Long,
                    private val tofuImageParams: TofuImageParams,
                ) : Item()
            }
        }
    }

    @Stable
    data class RecipePrecautionaryNote(
        private val note: String,
        private val link: String,
    )

    /**
     * Navigation that the screen delegates. navigateRecipe takes only an id.
     */
    interface Routing {
        fun navigateRecipe(recipeId: RecipeId)
        fun onDestroyView()
    }

    /**
     * The payload that ScreenState carries once content is available.
     */
    @Stable
    data class ScreenContent(
        val recipeDetail: RecipeDetail,
    )

    /**
     * The screen collects this read-only StateFlow. No method to start a fetch is declared here.
     */
    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
    }
}
