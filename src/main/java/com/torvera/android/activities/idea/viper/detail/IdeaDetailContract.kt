/*
 * Defines the contract for an idea-article detail screen, split into view, presenter, interactor
 * and routing roles, plus the article model they exchange. The interactor yields one Article
 * through a Single, and the view either renders that Article or renders a Throwable. Each
 * presenter navigation request matches one Routing method that takes the same value type, such as
 * UserId for the kitchen or Long for goiken. Article content is a sealed hierarchy of blocks.
 */
package com.torvera.android.activities.idea.viper.detail

import com.torvera.android.activities.idea.R
import com.torvera.android.activities.models.HashtagId
import com.torvera.android.activities.models.HashtagName
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.TsukurepoId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.ui.components.widgets.StoryMedia
import io.reactivex.Single

interface IdeaDetailContract {

    interface View {
        fun renderArticle(article: Article)
        fun renderError(throwable: Throwable)
    }

    interface Presenter {
        fun onArticleRequested(articleId: Long)
        fun onDestroyView()
        fun onNavigateKitchenRequested(userId: UserId)
        fun onNavigateLinkRequested(link: String)
        fun onNavigateRecipeRequested(recipeId: RecipeId)
        fun onNavigateTsukurepoRequested(tsukurepoId: TsukurepoId)
        fun onNavigateRecipeSearchResultsRequested(hashtagName: HashtagName)
        fun onNavigateGoikenRequested(articleId: Long)
    }

    interface Interactor {
        /**
         * A Single emits either one Article or one error, and that error has the same Throwable
         * type that View.renderError accepts.
         */
        fun fetchArticle(articleId: Long): Single<Article>
    }

    interface Routing {
        fun navigateKitchen(value: UserId)
        fun navigateLink(value: String)
        fun navigateRecipe(value: RecipeId)
        fun navigateTsukurepo(value: TsukurepoId)
        fun navigateRecipeSearchResults(value: HashtagName)
        fun navigateGoiken(value: Long)
    }

    /**
     * Shared by Link and Talk blocks, so adding a value here affects both.
     */
    enum class Direction {
        LEFT,
        RIGHT,
    }

    /**
     * Contents is a List, so blocks keep their order, and an empty list is allowed by the type.
     */
    data class Article(
        val id: Long,
        val title: String,
        val contents: List<Content>,
    )

    /**
     * Sealed, so a when over Content can be exhaustive without an else branch, and adding a
     * subclass makes every such when fail to compile until it handles the new case.
     */
    sealed class Content {
        data class Lede(
            val text: String
        ) : Content()

        data class ImageBanner(
            val bannerId: String,
            val image: String?,
            val withMargin: Boolean,
            val link: String
        ) : Content()

        /**
         * Unlike HashTagSmall, this block carries a displayType that chooses between IMAGE and
         * TEXT.
         */
        data class HashTagLarge(
            val id: HashtagId,
            val text: HashtagName,
            val images: List<Long>,
            val displayType: DisplayType
        ) : Content() {
            enum class DisplayType {
                IMAGE, TEXT
            }
        }

        data class HashTagSmall(
            val id: HashtagId,
            val text: HashtagName,
            val images: List<Long>
        ) : Content()

        data class Paragraph(
            val text: String
        ) : Content()

        data class Image(
            val url: String
        ) : Content()

        /**
         * Type and DisplayType vary independently, and the three DisplayType values share names
         * with the author, ingredients and description fields.
         */
        data class Recipe(
            val recipeId: RecipeId,
            val type: Type,
            val displayType: DisplayType,
            val image: String?,
            val title: String,
            val author: String,
            val ingredients: List<String>,
            val description: String
        ) : Content() {
            enum class Type {
                SMALL, LARGE
            }

            enum class DisplayType {
                AUTHOR, INGREDIENTS, DESCRIPTION
            }
        }

        data class Goiken(
            val text: String
        ) : Content()

        data class Link(
            val href: String,
            val title: String,
            val body: String,
            val image: String?,
            val direction: Direction
        ) : Content()

        data class Kitchen(
            val userId: UserId,
            val image: String?,
            val name: String,
            val description: String
        ) : Content()

        /**
         * fallbackImage is an Int, the same type as the drawable ids in BLANK_IMAGES, while
         * userId, imageUrl and tofuImageParams may all be null.
         */
        data class Talk(
            val userId: UserId?,
            val name: String,
            val imageUrl: String?,
            val tofuImageParams: TofuImageParams?,
            val message: String,
            val direction: Direction,
            val fallbackImage: Int
        ) : Content()

        /**
         * The id is narrowed to TsukurepoV2Id, whereas Presenter and Routing accept the wider
         * TsukurepoId.
         */
        data class Tsukurepo(
            val id: TsukurepoId.TsukurepoV2Id,
            val hashtags: List<String>,
            val isVideo: Boolean,
            val userIcon: ImageData,
            val userName: String,
            val comment: String,
            val storyMediaList: List<StoryMedia>
        ) : Content()

        /**
         * Only title is required, and storyMedia, category and categoryColor may each be null.
         */
        data class Header(
            val storyMedia: StoryMedia?,
            val category: String?,
            val categoryColor: Int?,
            val title: String
        ) : Content()

        /**
         * level is a plain Int, and this type enforces no range on it.
         */
        data class Heading(
            val text: String,
            val level: Int,
        ) : Content()
    }

    /**
     * id is required, while photoSavedAt and url may be null.
     */
    data class ImageData(
        val id: String,
        val photoSavedAt: String?,
        val url: String?
    )

    companion object {
        /**
         * Holds exactly five drawable ids, so any index into this list must stay within 0 to 4.
         */
        val BLANK_IMAGES = listOf(
            R.drawable.blank_user_icon_1,
            R.drawable.blank_user_icon_2,
            R.drawable.blank_user_icon_3,
            R.drawable.blank_user_icon_4,
            R.drawable.blank_user_icon_5,
        )
    }
}
