/*
 * Declares the parts of a kondate screen: an Interactor that fetches a Kondate wrapped in a
 * Result, the Kondate model split into a sealed tree of sections, a Routing for navigation
 * targets, string ids that name each kind of content, and a ViewModel that publishes the model
 * through a StateFlow of ScreenState. Each on...Requested method of the ViewModel takes the same
 * argument as one Routing method, so the two interfaces line up one to one. Because Section and
 * its groups are sealed, a `when` over them can be exhaustive without an else branch.
 */
package com.torvera.android.activities.trend.viper.kondate

import androidx.annotation.DrawableRes
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.puree.logger.KombuLogger
import com.torvera.android.activities.trend.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import java.time.LocalDate
import kotlinx.coroutines.flow.StateFlow

interface PremiumKondateContract {
    interface Interactor {
        /**
         * Suspends, and reports failure as a failed Result value instead of a plain Kondate.
         */
        suspend fun fetchContents(): Result<Kondate>
    }

    data class Kondate(
        val isPs: Boolean,
        val sections: List<Section>
    ) {
        /**
         * publishedDate is a String here, while LimitedContent uses LocalDate, so moving data
         * between the two needs a conversion.
         */
        data class Content(
            val id: Long,
            val name: String,
            val dishes: List<Dish>,
            val kcal: Float,
            val cookingTimeMinute: Int,
            val publishedDate: String,
            @DrawableRes val headerDrawableRes: Int
        ) {
            data class Dish(
                val recipeId: RecipeId,
                val recipeName: String,
                val tofuImageParams: TofuImageParams?,
                val dishType: DishType,
            )
        }

        /**
         * Main is a single shared object; Side carries an index, so two side dishes are unequal
         * values even though both use the same string resource.
         */
        sealed class DishType {
            abstract val stringRes: Int

            object Main : DishType() {
                override val stringRes: Int = R.string.kondate_dish_type_main
            }

            data class Side(val index: Int) : DishType() {
                override val stringRes: Int = R.string.kondate_dish_type_side
            }
        }

        sealed class Section {
            object Introduction : Section()
            sealed class NonPsWeekly : Section() {
                object Header : NonPsWeekly()

                /**
                 * Content and ClippedContent have identical fields; only the type tells them
                 * apart, so a renderer must match on the type to choose between them.
                 */
                data class Content(val content: LimitedContent, val index: Int) : NonPsWeekly()

                data class ClippedContent(
                    val content: LimitedContent,
                    val index: Int
                ) : NonPsWeekly()

                data class LimitedContent(
                    val id: Long,
                    val name: String,
                    val dishes: List<Dish>,
                    @DrawableRes val headerDrawableRes: Int,
                    val publishedDate: LocalDate
                ) {
                    /**
                     * Unlike Content.Dish, this holds no recipe id or name, only an image and a
                     * dish type.
                     */
                    data class Dish(
                        val tofuImageParams: TofuImageParams?,
                        val dishType: DishType
                    )
                }
            }

            sealed class PsWeekly : Section() {
                object Header : PsWeekly()

                data class Content(val content: Kondate.Content, val index: Int) : PsWeekly()

                object Footer : PsWeekly()
            }

            /**
             * Carries its own isPs flag, kept apart from Kondate.isPs, alongside the full Content.
             */
            data class Today(val content: Content, val isPs: Boolean) : Section()

            sealed class RecommendedKeyword : Section() {
                /**
                 * Declared on the sealed base, so every keyword section has this same title;
                 * searchHintRes lives only on each subtype, so a caller must match NonPs or Ps to
                 * read it.
                 */
                val titleRes: Int = R.string.kondate_title_recommend_keyword

                data class NonPs(
                    val keywords: List<Keyword>,
                    val kondateRecipeCount: Int
                ) : RecommendedKeyword() {
                    val searchHintRes: Int =
                        R.string.kondate_title_recommend_keyword_place_holder_for_non_ps
                }

                data class Ps(val keywords: List<Keyword>) : RecommendedKeyword() {
                    val searchHintRes: Int =
                        R.string.kondate_title_recommend_keyword_place_holder_for_ps
                }

                data class Keyword(
                    val name: String,
                    val query: String,
                    val tofuImageParams: TofuImageParams?
                )
            }

            sealed class AppealPoint : Section() {
                object NonPs : AppealPoint()
                object Ps : AppealPoint()
            }
        }
    }

    interface Routing {
        fun navigateRecipe(recipeId: RecipeId)
        fun navigatePremiumKondate(isPs: Boolean)
        fun navigatePsLandingPage(tab: KombuLogger.KombuContext.ReferenceSource.TrendKondateTab)
        fun navigatePremiumKondateSearch(query: String)
    }

    /**
     * name is a fixed string per kind; for the three data classes equality also compares
     * kondateId, so the same kind with different ids gives unequal values.
     */
    sealed class TrendKondateContentId(val name: String) {
        data class TodayKondate(val kondateId: Long) : TrendKondateContentId("today_kondate") {
            /**
             * An empty companion lets companion extension functions be declared for this type.
             */
            companion object
        }

        data class ThisWeekKondateForNonPs(val kondateId: Long) :
            TrendKondateContentId("this_week_kondates_for_non_ps") {
            companion object
        }

        data class ThisWeekKondateForPs(val kondateId: Long) :
            TrendKondateContentId("this_week_kondates_for_ps") {
            companion object
        }

        object RecommendedIngredientsForPs : TrendKondateContentId("recommended_ingredients_for_ps")

        object RecommendedIngredientsForNonPs :
            TrendKondateContentId("recommended_ingredients_for_non_ps")

        object KondateIntroduction : TrendKondateContentId("kondate_introduction")

        object KondateAppeal : TrendKondateContentId("kondate_appeal")

        /**
         * Only the three kinds that carry an id return it, e.g. TodayKondate(42) gives 42; the
         * objects have no id and fall to the else branch, so KondateAppeal gives null.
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

    interface ViewModel {
        /**
         * Collectors read the current screen state from this flow and get each later change.
         */
        val state: StateFlow<ScreenState<Kondate>>
        fun onNavigateRecipeDetailRequested(recipeId: RecipeId)
        fun onNavigatePremiumKondateRequested(isPs: Boolean)
        fun onNavigatePsLandingPageRequested(tab: KombuLogger.KombuContext.ReferenceSource.TrendKondateTab)
        fun onNavigatePremiumKondateSearchRequested(query: String)
    }
}
