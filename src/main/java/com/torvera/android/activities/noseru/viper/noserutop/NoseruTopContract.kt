/*
 * Declares the contract for the NoseruTop screen: a ViewModel that exposes screen and badge state
 * as StateFlows, an Interactor with suspend fetches, and a Routing interface of navigation
 * targets. The screen state wraps a ScreenContent, whose tabs each carry their own ScreenState of
 * view items. That lets the header-level content and the item list of any single tab be in
 * different loading states. replaceTabContent is the one piece of logic here, and it swaps one
 * tab's item state into a new ScreenContent.
 */
package com.torvera.android.activities.noseru.viper.noserutop

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import com.torvera.android.activities.datastore.appinitialization.TorveraUser
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.noseru.R
import com.torvera.android.activities.ui.components.widgets.ScreenState
import com.torvera.android.activities.ui.navigation.result.contract.RecipeEditLogReferrer
import kotlinx.coroutines.flow.StateFlow
import java.time.ZonedDateTime

/**
 * Contract: NoseruTop
 * Screen: ノセる（トップ）画面
 */
object NoseruTopContract {

    /**
     * Exposes two independent streams: the whole screen's ScreenState and the notification badge
     * state, so the badge can change without re-emitting screen content.
     */
    interface ViewModel {
        val screenState: StateFlow<ScreenState<ScreenContent>>
        val notificationBadgeState: StateFlow<NotificationBadgeState>

        fun onResume()
        fun setInitialTabFromUrl(value: ScreenContent.TabType)
    }

    interface Interactor {
        /**
         * Both content fetches take a nullable TorveraUser and report failure through Result
         * rather than throwing, while the badge fetch returns its state directly with no failure
         * wrapper.
         */
        suspend fun fetchNoseruTabHeader(user: TorveraUser?): Result<ScreenContent>
        /**
         * Returns only the view item list for one tab; the caller places it into ScreenContent,
         * for example via replaceTabContent.
         */
        suspend fun fetchNoseruTabContent(tabType: ScreenContent.TabType, user: TorveraUser?): Result<List<ScreenContent.TabContent.ViewItem>>
        suspend fun fetchNotificationBadgeState(): NotificationBadgeState
    }

    /**
     * Lists the navigation targets the screen can trigger; each method takes only the identifiers
     * or strings needed for its destination.
     */
    interface Routing {
        fun navigateDeliciousWays(uri: String)
        fun navigateRecipeDetail(recipeId: RecipeId)
        fun navigateRecipeSearchResult(query: String)
        fun navigateTsukurepoSupportPage()
        fun navigateMySentTsukurepoList()
        fun navigateRecipeSupportPage()
        fun navigateKitchenReport()
        fun navigateWriteTsukurepoWithVisitedHistory()
        fun navigateVisitedHistory()
        fun navigateEditExistingRecipe(
            recipeId: RecipeId,
            referrer: RecipeEditLogReferrer
        )
        /**
         * Takes the tab type, so the destination can tell which tab the request came from.
         */
        fun navigateGoikenCreate(tabType: ScreenContent.TabType)
        fun navigateLink(url: String)
        fun navigateMyRecipeList()
        fun navigateMyKitchen()
        fun navigateRecipeEditor(referrer: RecipeEditLogReferrer)
        fun initializeRecipeEditorLauncher()
        fun navigateInAppNotifications()
    }

    /**
     * initialTab chooses which tab is selected first, and myUserIcon is nullable for when no icon
     * is available.
     */
    data class ScreenContent(
        val initialTab: TabType,
        val myUserIcon: TofuImageParams?,
        val tabs: List<TabContent>,
    ) {

        /**
         * Returns a new ScreenContent and leaves the receiver unchanged; tab order and every other
         * field are kept. Example: tabs [Recipe(Loading), Tsukurepo(Loading)] with tabType =
         * Tsukurepo and state S give [Recipe(Loading), Tsukurepo(S)]. If no tab matches, the tabs
         * come back with equal content. If two tabs share the type, both are replaced.
         */
        fun replaceTabContent(
            tabType: TabType,
            viewItems: ScreenState<List<TabContent.ViewItem>>,
        ): ScreenContent = copy(tabs = tabs.map {
            if (it.tabType == tabType) {
                it.copy(viewItems = viewItems)
            } else {
                it
            }
        })

        /**
         * Each tab has a string resource for its title and a fixed lowercase tabName. Declaration
         * order fixes the ordinals: Recipe is 0 and Tsukurepo is 1.
         */
        enum class TabType(
            @StringRes val titleRes: Int,
            val tabName: String,
        ) {
            Recipe(
                R.string.noseru_top_tab_recipe_title,
                tabName = "recipe"
            ),

            Tsukurepo(
                R.string.noseru_top_tab_tsukurepo_title,
                tabName = "tsukurepo"
            );
        }

        /**
         * Pairs a tab type with its own ScreenState, so each tab loads or fails on its own.
         */
        data class TabContent(
            val tabType: TabType,
            val viewItems: ScreenState<List<ViewItem>>,
        ) {
            /**
             * Sealed, so a when expression over ViewItem must handle every variant below. Each
             * variant carries a layoutType and a contentId string, including the variants that
             * hold nothing else.
             */
            sealed class ViewItem {
                abstract val layoutType: String
                abstract val contentId: String

                /**
                 * Holds aggregate counters as Int; reportButtonLabel is text supplied with the
                 * data rather than a resource.
                 */
                data class KitchenStatsSummary(
                    override val layoutType: String,
                    override val contentId: String,
                    val totalPV: Int,
                    val myfolderTotalCount: Int,
                    val printTotalCount: Int,
                    val referredTotalCount: Int,
                    val tsukurepoTotalCount: Int,
                    val reportButtonLabel: String,
                ) : ViewItem()

                data class WriteFirstRecipeWithGuide(
                    override val layoutType: String,
                    override val contentId: String,
                ) : ViewItem()

                data class WriteFirstTsukurepoWithGuide(
                    override val layoutType: String,
                    override val contentId: String,
                ) : ViewItem()

                /**
                 * visitedRecipes may be empty; the two labels are still supplied separately.
                 */
                data class WriteTsukurepo(
                    override val layoutType: String,
                    override val contentId: String,
                    val writeTsukurepoButtonLabel: String,
                    val visitedRecipesLabel: String,
                    val visitedRecipes: List<VisitedRecipe>,
                ) : ViewItem() {

                    data class VisitedRecipe(
                        val id: RecipeId,
                        val name: String,
                        val tofuImageParams: TofuImageParams?,
                        val authorName: String,
                    )
                }

                data class WriteRecipeWithMyRecipes(
                    override val layoutType: String,
                    override val contentId: String,
                    val editRecipeLabel: String,
                    val selectFromAllRecipesLabel: String,
                    val myRecipes: List<MyRecipe>,
                ) : ViewItem() {

                    /**
                     * Splits the user's recipes into private and public. Only PublicMyRecipe
                     * carries a published timestamp, and both share the id through the abstract
                     * property.
                     */
                    sealed class MyRecipe {
                        abstract val id: RecipeId
                        data class PrivateMyRecipe(
                            override val id: RecipeId,
                            val name: String,
                            val tofuImageParams: TofuImageParams?,
                        ) : MyRecipe()

                        data class PublicMyRecipe(
                            override val id: RecipeId,
                            val name: String,
                            val tofuImageParams: TofuImageParams?,
                            val published: ZonedDateTime,
                        ) : MyRecipe()
                    }
                }

                /**
                 * Uses the same counter shape as KitchenStatsSummary but with a postCount and
                 * without print, referred or report fields.
                 */
                data class TsukurepoStats(
                    override val layoutType: String,
                    override val contentId: String,
                    val totalPV: Int,
                    val postCount: Int,
                    val myfolderTotalCount: Int,
                ) : ViewItem()

                /**
                 * Holds several banners under a single layoutType and contentId. The nested
                 * banners carry no layoutType or contentId of their own.
                 */
                data class ImageBannerList(
                    override val layoutType: String,
                    override val contentId: String,
                    val imageBannerList: List<ImageBanner>,
                ) : ViewItem() {

                    /**
                     * Shares its simple name with ViewItem.ImageBanner, so code outside this class
                     * needs the qualified name to tell them apart.
                     */
                    data class ImageBanner(
                        val bannerId: String,
                        val imageUrl: String,
                        val imageAspectRatio: Float,
                        val linkUrl: String?,
                        val borderColor: Color?,
                        val noSideMargin: Boolean,
                        val roundedCorner: Boolean,
                    )
                }

                /**
                 * A standalone banner item that adds an optional title and isTransparentBackground
                 * compared with the nested ImageBannerList.ImageBanner.
                 */
                data class ImageBanner(
                    override val layoutType: String,
                    override val contentId: String,
                    val bannerId: String,
                    val title: String?,
                    val imageUrl: String,
                    val imageAspectRatio: Float,
                    val linkUrl: String?,
                    val borderColor: Color?,
                    val noSideMargin: Boolean,
                    val roundedCorner: Boolean,
                    val isTransparentBackground: Boolean,
                ) : ViewItem()

                /**
                 * heightDp is a plain Int meant to be read as density-independent pixels.
                 */
                data class Separator(
                    override val layoutType: String,
                    override val contentId: String,
                    val isTransparentBackground: Boolean,
                    val heightDp: Int,
                ) : ViewItem()

                data class SectionHeaderWithIcon(
                    override val layoutType: String,
                    override val contentId: String,
                    val text: String,
                    val imageUrl: String,
                ) : ViewItem()

                data class Goiken(
                    override val layoutType: String,
                    override val contentId: String,
                ) : ViewItem()

                /**
                 * headerTitle is optional, while the other texts and imageUrl are required.
                 * dishSuggestions holds entries that each pair a display name with a query string.
                 */
                data class SeasonalIngredient(
                    override val layoutType: String,
                    override val contentId: String,
                    val headerTitle: String?,
                    val ingredient: String,
                    val title: String,
                    val description: String,
                    val imageUrl: String,
                    val dishSuggestions: List<DishSuggestion>,
                ) : ViewItem() {

                    data class DishSuggestion(
                        val displayName: String,
                        val query: String,
                        val tofuImageParams: TofuImageParams?,
                    )
                }
            }
        }
    }

    /**
     * Three badge states: hidden, visible with unread items, and visible with everything read.
     */
    enum class NotificationBadgeState { NOT_VISIBLE, HAS_UNREAD, ALL_READ }
}
