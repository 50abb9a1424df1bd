/*
 * Declares the contract for a campaign home screen split into View, Presenter, Interactor and
 * Routing roles. The View receives either a full list of Content sections or an error. The
 * Presenter takes user requests such as searches, links and detail taps, and Routing performs the
 * matching navigation. Content is a sealed hierarchy of display sections, each identified by a
 * contentId string.
 */
package com.torvera.android.activities.campaign.viper.campaignhome

import androidx.annotation.DrawableRes
import com.torvera.android.activities.campaign.R
import com.torvera.android.activities.network.tofu.TofuImageParams

interface CampaignHomeContract {

    /**
     * The View is given the whole section list in one call, and a failure goes through
     * renderContentsError instead.
     */
    interface View {
        fun renderContents(contents: List<Content>)
        fun renderContentsError(error: Throwable)
    }

    interface Presenter {
        fun onSearchResultRequested(query: String, withFilter: Boolean)
        fun onLinkRequested(url: String)
        fun onRecipeDetailRequested(recipeId: Long)
        /**
         * The id here is nullable, but Routing.navigateToTsukurepoDetail requires a non-null Long,
         * so a null id must be dealt with before routing.
         */
        fun onTsukurepoDetailRequested(tsukurepoId: Long?)
    }

    /**
     * The Interactor is a marker interface with no members.
     */
    interface Interactor

    interface Routing {
        fun navigateToSearchResult(query: String, withFilter: Boolean)
        fun navigateToLink(url: String)
        fun navigateToRecipeDetail(recipeId: Long)
        fun navigateToTsukurepoDetail(tsukurepoId: Long)
    }

    /**
     * Because Content is sealed, a when over its subclasses can be exhaustive without an else
     * branch. Each section exposes contentId through the abstract property.
     */
    sealed class Content {
        abstract val contentId: String

        /**
         * This is a singleton with a hard-coded id and no other data, so every use refers to the
         * same instance.
         */
        object Spring2021Header : Content() {
            override val contentId: String
                get() = "spring2021_header"
        }

        data class ImageBanner(
            override val contentId: String,
            val bannerId: String,
            val imageUrl: String,
            val linkUrl: String,
            val width: Float,
            val height: Float
        ) : Content()

        /**
         * Exactly two recipes are held in fixed fields rather than a list, so a section cannot
         * hold more or fewer.
         */
        data class Recipes(
            override val contentId: String,
            val sectionType: SectionType,
            val recipe1: Recipe,
            val recipe2: Recipe,
            val keywordsHeader: String,
            val keywords: List<Keyword>
        ) : Content() {
            /**
             * Each section type carries the drawable resource shown as its header.
             */
            enum class SectionType(@DrawableRes val headerDrawableRes: Int) {
                SPRING2021_RECIPES_STANDARD(R.drawable.spring2021_search_spring_tab_hot_theme_header1),
                SPRING2021_RECIPES_TIMESAVING(R.drawable.spring2021_search_spring_tab_hot_theme_header2),
                SPRING2021_RECIPES_OBENTO(R.drawable.spring2021_search_spring_tab_hot_theme_header3),
                SPRING2021_RECIPES_SWEETS(R.drawable.spring2021_search_spring_tab_hot_theme_header4);

                companion object
            }

            data class Recipe(
                val recipeId: Long,
                val title: String,
                val author: String,
                val tofuImageParams: TofuImageParams
            )

            /**
             * The nested Keyword classes under Recipes, Magazine and Dinner have identical fields
             * but are distinct types, so one cannot be passed where another is expected.
             */
            data class Keyword(
                val displayName: String,
                val query: String,
                val position: Int
            )
        }

        /**
         * This class carries only its id and has no payload of its own.
         */
        data class MagazineHeader(override val contentId: String) : Content()

        data class Magazine(
            override val contentId: String,
            val type: MagazineType,
            val keywordsHeader: String,
            val keywords: List<Keyword>,
        ) : Content() {
            /**
             * This contentId is separate from Content.contentId. The empty companion object gives
             * extension functions a receiver, as in MagazineType.Companion.
             */
            enum class MagazineType(val contentId: String) {
                RICH("valentine2021_magazine_rich"),
                BEAUTIFUL("valentine2021_magazine_beautiful"),
                FRESH("valentine2021_magazine_fresh");

                companion object
            }

            data class Keyword(
                val displayName: String,
                val query: String,
                val position: Int
            )
        }

        data class Dinner(
            override val contentId: String,
            val kondate1: DinnerKondate,
            val kondate2: DinnerKondate,
            val keywordsHeader: String,
            val keywords: List<Keyword>
        ) : Content() {
            /**
             * Each kondate pairs one main dish with one salad. DinnerRecipe has no image params,
             * unlike Recipes.Recipe.
             */
            data class DinnerKondate(
                val mainDish: DinnerRecipe,
                val salad: DinnerRecipe
            ) {
                data class DinnerRecipe(
                    val recipeId: Long,
                    val title: String,
                    val author: String
                )
            }

            data class Keyword(
                val displayName: String,
                val query: String,
                val position: Int
            )
        }

        data class Tsukurepo2s(
            override val contentId: String,
            val tsukurepo2s: List<Tsukurepo2>
        ) : Content() {
            /**
             * Both image params are nullable, so a renderer must handle a missing photo or user
             * icon. The position field is stored apart from the item's index in the list.
             */
            data class Tsukurepo2(
                val position: Int,
                val id: Long,
                val tofuImageParams: TofuImageParams?,
                val comment: String,
                val hashtags: List<String>,
                val userName: String,
                val userIconTofuImageParams: TofuImageParams?
            )
        }

        data class PopularKeywords(
            override val contentId: String,
            val keywords: List<Keyword>
        ) : Content() {
            /**
             * Unlike the other Keyword classes, position comes first and the image params are
             * required, so positional construction does not carry over from them.
             */
            data class Keyword(
                val position: Int,
                val keyword: String,
                val query: String,
                val tofuImageParams: TofuImageParams,
            )
        }
    }
}
