/*
 * Defines the contract for a service list screen, split into an interactor, a view model and
 * routing. The interactor loads one `Content` as a `Result`, and the view model publishes a
 * `ScreenState` of `ScreenContent` through a `StateFlow`. The routing methods take pieces of that
 * model, such as recipe ids, footers and information entries, so a tapped item can be handed
 * straight back for navigation. Labels and headers are stored as Android string resource ids
 * rather than text, so they are resolved against the app's resources when shown.
 */
package com.torvera.android.activities.viper.servicelist

import androidx.annotation.StringRes
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.ui.components.widgets.ScreenState
import kotlinx.coroutines.flow.StateFlow

interface ServiceListContract {
    interface Interactor {
        /**
         * Returns a `Result` rather than plain `Content`, so callers must handle the failure case
         * as well as the success case.
         */
        suspend fun getContents(): Result<Content>
    }

    interface ViewModel {
        /**
         * A `StateFlow` always holds a current value, so a new collector receives the latest
         * screen state immediately.
         */
        val screenState: StateFlow<ScreenState<ScreenContent>>
    }

    interface Routing {
        fun navigatePsAndroidAppLp(kombuContext: KombuLogger.KombuContext)
        fun navigateRecipeDetail(recipeId: RecipeId)
        /**
         * `Footer` is sealed, so implementations can branch over its three subtypes with an
         * exhaustive `when`.
         */
        fun navigateFooter(footer: Content.Footer)
        /**
         * `Information` is sealed with seven subtypes, so a `when` over it must cover each of them
         * or use an else branch.
         */
        fun navigateInformation(information: Content.InformationListContent.Information)
    }

    /**
     * Mirrors `Content` field for field, but every field here is nullable, including the two
     * information lists that `Content` requires.
     */
    data class ScreenContent(
        val hotRecipeContent: Content.TripleRecipeContent?,
        val dailyRankingContent: Content.TripleRecipeContent?,
        val honorRecipeContent: Content.TripleRecipeContent?,
        val dailyRankingFreeContent: Content.TripleMediaContent?,
        val psBannerContent: Content.InformationBanner?,
        val recipeSearchInformationList: Content.InformationListContent?,
        val otherServicesInformationList: Content.InformationListContent?,
    )

    /**
     * The five section contents may be null, while both information lists are always present.
     */
    data class Content(
        val hotRecipeContent: TripleRecipeContent?,
        val dailyRankingContent: TripleRecipeContent?,
        val honorRecipeContent: TripleRecipeContent?,
        val dailyRankingFreeContent: TripleMediaContent?, // 無料で作れるレシピランキング
        val psBannerContent: InformationBanner?,
        val recipeSearchInformationList: InformationListContent, // レシピを探す
        val otherServicesInformationList: InformationListContent, // 他のサービスを探す
    ) {
        data class InformationBanner(
            val thumbnailUrl: String
        )

        /**
         * `footerLabel` is a plain string resource instead of a `Footer`, so this section has no
         * `Footer` to pass to `navigateFooter`. `showRankingIcon` is private, so it cannot be read
         * outside this class, although it still takes part in `equals` and `copy`.
         */
        data class TripleMediaContent( // 無料で作れるレシピランキング
            @StringRes val title: Int,
            @StringRes val subTitle: Int?,
            @StringRes val footerLabel: Int,
            val isPremiumContent: Boolean,
            private val showRankingIcon: Boolean,
            val tripleThumbnail: Triple<String, String, String>,
        )

        /**
         * `tripleRecipe` holds exactly three recipes, and `footerLabel` is a `Footer` that can be
         * passed to `navigateFooter`.
         */
        data class TripleRecipeContent(
            @StringRes val title: Int,
            @StringRes val subTitle: Int?,
            val footerLabel: Footer,
            val isPremiumContent: Boolean,
            val showRankingIcon: Boolean,
            val tripleRecipe: Triple<Recipe, Recipe, Recipe>,
        ) {
            /**
             * Only `thumbnailUrl` may be null, while `name` and `userName` are always present.
             */
            data class Recipe(
                val id: RecipeId,
                val name: String,
                val thumbnailUrl: String?,
                val userName: String,
            )
        }

        data class InformationListContent(
            @StringRes val header: Int,
            val informationList: List<Information>,
        ) {
            /**
             * Each subtype sets its own default label resource and `isPsContent` flag. Only
             * `PremiumCategory` and `PremiumKondate` default `isPsContent` to true, and a caller
             * can override either value through the constructor.
             */
            sealed class Information {
                abstract val label: Int
                abstract val isPsContent: Boolean

                data class HotKeyword(
                    override val label: Int = R.string.service_list_hot_recipe_label,
                    override val isPsContent: Boolean = false,
                ) : Information()

                data class RecentRecipe(
                    override val label: Int = R.string.service_list_recent_recipe_label,
                    override val isPsContent: Boolean = false,
                ) : Information()

                data class RecipeCategory(
                    override val label: Int = R.string.service_list_recipe_category_label,
                    override val isPsContent: Boolean = false,
                ) : Information()

                data class PremiumCategory(
                    override val label: Int = R.string.service_list_premium_category_label,
                    override val isPsContent: Boolean = true,
                ) : Information()

                data class TorveraLive(
                    override val label: Int = R.string.service_list_torvera_live_label,
                    override val isPsContent: Boolean = false,
                ) : Information()

                data class ProRecipe(
                    override val label: Int = R.string.service_list_pro_recipe_label,
                    override val isPsContent: Boolean = false,
                ) : Information()

                data class PremiumKondate(
                    override val label: Int = R.string.service_list_premium_kondate_label,
                    override val isPsContent: Boolean = true,
                ) : Information()
            }
        }

        /**
         * Each of the three subtypes defaults `label` to its own footer string resource.
         */
        sealed class Footer {
            abstract val label: Int

            data class HotRecipeFooter(
                override val label: Int = R.string.service_list_hot_recipe_footer,
            ) : Footer()

            data class DailyRankingFooter(
                override val label: Int = R.string.service_list_daily_ranking_footer,
            ) : Footer()

            data class HonorRecipeFooter(
                override val label: Int = R.string.service_list_honor_recipe_footer,
            ) : Footer()
        }
    }
}
