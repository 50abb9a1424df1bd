/*
 * Declares the model and collaborator interfaces for a kondate screen. A sealed content-id
 * hierarchy names each content kind, and the Kondate model holds a flat list of Section entries,
 * with weekly blocks spread out as Header, Content and Footer entries rather than nested.
 * Interactor.fetchContents suspends and returns the whole Kondate in one call. ViewModel exposes
 * it as ScreenState<Kondate> through f1_2. Each ViewModel navigation request has a Routing
 * counterpart with the same parameter.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.result.contract.RecipeSearchResult
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.widget.ScreenState
import cp.e_2
import zn.f1_2

class TrendKondateContract {
    /**
     * name is a fixed string per variant and ignores kondateId, so TodayKondate(1) and
     * TodayKondate(2) share a name but are unequal as data classes.
     */
    sealed class TrendKondateContentId(val name: String) {
        /**
         * The empty companion object lets companion extension functions be declared on this type;
         * the same holds for the other two id-carrying variants.
         */
        data class TodayKondate(val kondateId: Long) : TrendKondateContentId("today_kondate") {
            companion object;
        }
        object RecommendedIngredientsForPs : TrendKondateContentId("recommended_ingredients_for_ps")
        object RecommendedIngredientsForNonPs : TrendKondateContentId("recommended_ingredients_for_non_ps")
        data class ThisWeekKondateForPs(val kondateId: Long) : TrendKondateContentId("this_week_kondates_for_ps") {
            companion object;
        }
        data class ThisWeekKondateForNonPs(val kondateId: Long) : TrendKondateContentId("this_week_kondates_for_non_ps") {
            companion object;
        }
        object KondateIntroduction : TrendKondateContentId("kondate_introduction")
        object KondateAppeal : TrendKondateContentId("kondate_appeal")

        /**
         * Returns the id for the three variants that carry one and null for the four objects; e.g.
         * ThisWeekKondateForPs(42) gives 42 and KondateAppeal gives null. A new id-carrying
         * variant needs its own branch here, or else falls to null.
         */
        fun kondateIdOrNull(): Long? {
            return when (this) {
                is TodayKondate -> kondateId
                is ThisWeekKondateForPs -> kondateId
                is ThisWeekKondateForNonPs -> kondateId
                else -> null
            }
        }
    }

    /**
     * isPs appears both here and on Section.Today, and nothing in this type keeps the two values
     * equal.
     */
    data class Kondate(
        val isPs: Boolean,
        val sections: List<Section>
    ) {
        sealed class Section {
            object Introduction : Section()
            data class Today(
                val content: Content,
                val isPs: Boolean
            ) : Section()

            sealed class PsWeekly : Section() {
                object Header : PsWeekly()
                data class Content(
                    val content: Kondate.Content,
                    val index: Int
                ) : PsWeekly()

                object Footer : PsWeekly()
            }

            sealed class NonPsWeekly : Section() {
                object Header : NonPsWeekly()
                /**
                 * Carries its own index next to the content instead of relying on its place in the
                 * sections list.
                 */
                data class Content(
                    val content: LimitedContent,
                    val index: Int
                ) : NonPsWeekly()

                /**
                 * Same fields as NonPsWeekly.Content; only the type tells the two apart.
                 */
                data class ClippedContent(
                    val content: LimitedContent,
                    val index: Int
                ) : NonPsWeekly()

                /**
                 * A reduced form of Kondate.Content without recipe ids, comment, kcal or cooking
                 * time, and with publishedDate typed e_2 rather than String. So its dishes have no
                 * recipeId to hand to onNavigateRecipeDetailRequested.
                 */
                data class LimitedContent(
                    val id: Long,
                    val name: String,
                    val dishes: List<Dish>,
                    @DrawableRes val headerDrawableRes: Int,
                    val publishedDate: e_2
                ) {
                    data class Dish(
                        val tofuImageParams: TofuImageParams?,
                        val dishType: DishType
                    )
                }
            }

            sealed class RecommendedKeyword : Section() {
                /**
                 * titleRes is the same for every subtype, while searchHintRes is declared only on
                 * Ps and NonPs, so callers must match the subtype to reach it.
                 */
                @get:StringRes
                val titleRes: Int
                    get() = R.string.kondate_title_recommend_keyword

                data class Ps(val keywords: List<Keyword>) : RecommendedKeyword() {
                    val searchHintRes: Int
                        get() = R.string.kondate_title_recommend_keyword_place_holder_for_ps
                }

                /**
                 * kondateRecipeCount exists only on the non-PS variant.
                 */
                data class NonPs(val keywords: List<Keyword>, val kondateRecipeCount: Int) : RecommendedKeyword() {
                    val searchHintRes: Int
                        get() = R.string.kondate_title_recommend_keyword_place_holder_for_non_ps
                }

                /**
                 * query is held apart from name; query is a String, the type
                 * onNavigateSearchResultRequested takes.
                 */
                data class Keyword(
                    val name: String,
                    val query: String,
                    val tofuImageParams: TofuImageParams?
                )
            }

            sealed class AppealPoint : Section() {
                object Ps : AppealPoint()
                object NonPs : AppealPoint()
            }
        }

        data class Content(
            val id: Long,
            val name: String,
            val dishes: List<Dish>,
            val kindlyComment: String,
            val kcal: Float,
            val cookingTimeMinute: Int,
            val publishedDate: String,
            @DrawableRes val headerDrawableRes: Int
        ) {
            data class Dish(
                val recipeId: Long,
                val recipeName: String,
                val tofuImageParams: TofuImageParams?,
                val dishType: DishType
            )
        }

        sealed class DishType {
            @get:StringRes
            abstract val stringRes: Int

            object Main : DishType() {
                override val stringRes: Int
                    get() = R.string.kondate_dish_type_main
            }

            /**
             * Every Side shares one stringRes, so index is the only field that tells two side
             * dishes apart, and equality compares it.
             */
            data class Side(val index: Int) : DishType() {
                override val stringRes: Int
                    get() = R.string.kondate_dish_type_side
            }
        }
    }

    interface ViewModel {
        val state: f1_2<ScreenState<Kondate>>
        fun onNavigateRecipeDetailRequested(recipeId: Long)
        fun onNavigateRecipeSearchRequested()
        fun onNavigateSearchResultRequested(query: String)
        fun onNavigatePremiumKondateRequested()
        /**
         * tab has the same type as the parameter of Routing.navigatePsLandingPage.
         */
        fun onNavigatePsLandingPageRequested(tab: KombuLogger.KombuContext.ReferenceSource.TrendKondateTab)
    }

    interface Interactor {
        suspend fun fetchContents(): Kondate
    }

    interface Routing {
        /**
         * Takes a callback that receives a RecipeSearchResult rather than returning one.
         */
        fun initializeRecipeSearchLauncher(onResult: (RecipeSearchResult) -> Unit)
        fun navigateRecipe(recipeId: Long)
        fun navigateRecipeSearch()
        fun navigateSearchResult(query: String)
        fun navigatePsLandingPage(tab: KombuLogger.KombuContext.ReferenceSource.TrendKondateTab)
        fun navigatePremiumKondate()
    }
}
