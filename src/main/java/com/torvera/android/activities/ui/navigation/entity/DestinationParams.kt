/*
 * Defines the closed set of navigation destinations as Parcelable values: each case holds the
 * arguments for one screen, and singleton cases hold none. Kotlin Parcelize generates the parcel
 * code for every case, so a value can be stored in a Bundle or Intent extras and rebuilt later.
 * Every case also lists some marker interfaces (InitialScreenSupported, WebViewSupported,
 * TorveraWebDeepLinkSupported, TorveraSchemeDeepLinkSupported, DeepLinkSupported), and which ones
 * it lists is what tells the cases apart to code that checks those types. RecipeSearch is the only
 * case with logic: its secondary constructors build RecipeSearchParams from a raw keyword and
 * filters.
 */
package com.torvera.android.activities.ui.navigation.entity

import android.os.Parcelable
import com.torvera.android.activities.datastore.sagasusearchresultstabcontents.SagasuSearchResultsTabContent
import com.torvera.android.activities.models.MyfolderSubfolderId
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.RecipeSearchParams
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.models.from
import com.torvera.android.activities.network.tofu.TofuImageParams
import kotlinx.parcelize.Parcelize

/**
 * Being sealed, a when over this type can be exhaustive without an else branch. It also extends
 * the DestinationParams of the navigation entity package, so any case can be passed where that
 * broader type is expected.
 */
sealed interface DestinationParams : Parcelable, com.torvera.android.activities.navigation.entity.DestinationParams {

    /**
     * Holds the URL as an unparsed string. It lists InitialScreenSupported and
     * TorveraSchemeDeepLinkSupported, but not WebViewSupported.
     */
    @Parcelize
    data class Web(val url: String) : DestinationParams, InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object Logout : DestinationParams, WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    object UserRegistration : DestinationParams, WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    data class UserKitchen(val userId: UserId) : DestinationParams, InitialScreenSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams, TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    data class RecipeList(val userId: UserId) : DestinationParams, WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    data class MyFolder(val subfolderId: MyfolderSubfolderId) : DestinationParams,
        InitialScreenSupportedDestinationParams, TorveraWebDeepLinkSupportedDestinationParams

    /**
     * initialDisplayParams defaults to null, so RecipeDetail(recipeId) alone is a complete
     * destination.
     */
    @Parcelize
    data class RecipeDetail(
        val recipeId: RecipeId,
        val initialDisplayParams: InitialDisplayParams? = null
    ) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams {

        /**
         * A recipe snapshot carried inside the destination. It has its own recipeId beside the
         * outer one, and nothing in this file checks that the two match. Optional parts use
         * OptionalParams instead of nullable types.
         */
        @Parcelize
        data class InitialDisplayParams(
            val recipeId: RecipeId,
            val title: String,
            val description: String,
            val author: Author,
            val isBookmarked: Boolean,
            val feedbackCount: Int,
            val feedbackUsersCount: Int,
            val ingredients: OptionalParams<List<Ingredient>>,
            val serving: OptionalParams<String>,
            val tofuImageParams: OptionalParams<TofuImageParams>,
            val isPublic: Boolean,
        ) : Parcelable {

            /**
             * The author's image, like the recipe image, goes through OptionalParams.
             */
            @Parcelize
            data class Author(
                val id: UserId,
                val name: String,
                val tofuImageParams: OptionalParams<TofuImageParams>,
            ) : Parcelable

            /**
             * name must be present, while quantity may be null.
             */
            @Parcelize
            data class Ingredient(
                val name: String,
                val quantity: String?,
            ) : Parcelable
        }
    }

    /**
     * The primary constructor takes a ready RecipeSearchParams. The three secondary constructors
     * below all build one through RecipeSearchParams.from and then pass initialTabContent along.
     */
    @Parcelize
    data class RecipeSearch(
        val recipeSearchParams: RecipeSearchParams,
        val initialTabContent: SagasuSearchResultsTabContent? = null,
    ) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams {
        /**
         * Delegates to the list-based constructor. The explicit PremiumFilter type on emptyList
         * keeps the call from being resolved against the String-filters overload.
         */
        constructor(keyword: String) : this(keyword, null, emptyList<RecipeSearchParams.PremiumFilter>(), null)
        /**
         * Every parameter after keyword has a default, so RecipeSearch("k", base = "b") resolves
         * here with no filters and no initial tab.
         */
        constructor(
            keyword: String,
            base: String? = null,
            premiumFilters: List<RecipeSearchParams.PremiumFilter> = emptyList(),
            initialTabContent: SagasuSearchResultsTabContent? = null,
        ) : this(RecipeSearchParams.from(keyword, base, premiumFilters), initialTabContent)
        /**
         * Takes the filters as one comma-separated string. For example, "3,abc,12" is split into
         * ["3","abc","12"], and toLongOrNull drops "abc", giving [3,12] before toPremiumFilter. A
         * null value becomes "", which splits to [""] and then maps to an empty list. Entries with
         * spaces, such as " 5", also fail toLongOrNull and are dropped without an error. base has
         * no default here, unlike the list overload.
         */
        constructor(
            keyword: String,
            base: String?,
            premiumFilters: String?,
            initialTabContent: SagasuSearchResultsTabContent? = null,
        ) : this(
            RecipeSearchParams.from(
                keyword,
                base,
                with(RecipeSearchParams.PremiumFilter) {
                    (premiumFilters ?: "").split(",").mapNotNull { it.toLongOrNull() }.toPremiumFilter()
                },
            ),
            initialTabContent = initialTabContent
        )
    }

    @Parcelize
    object RecipeEditor : DestinationParams, WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    data class RecipeReport(val recipeId: RecipeId) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    data class Sagasu(val uri: String) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    /**
     * This is the only case that lists DeepLinkSupportedDestinationParams. It is also the only
     * case that does not list DestinationParams in its own supertype list.
     */
    @Parcelize
    object Restore : InitialScreenSupportedDestinationParams, DeepLinkSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object NewsList : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    data class News(val url: String) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    /**
     * Carries the tab to select as a HotRecipeTab value instead of an index.
     */
    @Parcelize
    data class HotRecipe(val initialTab: HotRecipeTab) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object ProRecipe : DestinationParams, WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    data class IdeaArticle(val articleId: Long) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object KeywordRanking : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    /**
     * Lists only TorveraSchemeDeepLinkSupported beside DestinationParams, so it is not an
     * initial-screen destination.
     */
    @Parcelize
    object PremiumCategories : DestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object PremiumKondate : DestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    data class DeliciousWay(val keyword: String) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    data class Noseru(val uri: String) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object DailyAccessRanking : DestinationParams,
        WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object ReceivedTsukurepo : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object MyTsukurepoCandidateRecipes : DestinationParams,
        WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    object KitchenReport : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object HonorRecipes : DestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object Launch : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    /**
     * Lists only InitialScreenSupported as a marker, as the other ByWidget cases do.
     */
    @Parcelize
    object LaunchByWidget : DestinationParams,
        InitialScreenSupportedDestinationParams

    @Parcelize
    object VisitedHistory : DestinationParams,
        InitialScreenSupportedDestinationParams

    @Parcelize
    object CategoryList : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    data class RecipeCategory(val categoryId: Long) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object KitchenData : DestinationParams,
        WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    data class MyRecipesTab(val uri: String) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object ReOpen : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    object ContentSupportRequestNew : DestinationParams,
        WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    object MyKitchen : DestinationParams,
        WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    object LoginWithCustomTab : DestinationParams,
        InitialScreenSupportedDestinationParams,
        WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    /**
     * Unlike RecipeDetail, it carries only the id, with no display snapshot, and it has a single
     * marker.
     */
    @Parcelize
    data class RecipeDetailByWidget(
        val recipeId: RecipeId,
    ) : DestinationParams,
        InitialScreenSupportedDestinationParams

    /**
     * Every field has a default, so GoikenNew() is valid and uses SuggestionType.DEFAULT with all
     * strings null.
     */
    @Parcelize
    data class GoikenNew(
        val suggestionType: SuggestionType = SuggestionType.DEFAULT,
        val hint: String? = null,
        val referrer: String? = null,
        val extName: String? = null,
        val messagePrefix: String? = null,
        val buttonText: String? = null,
    ) : DestinationParams, WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams

    @Parcelize
    data class HaContest(val contestId: Long) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    /**
     * Wraps a whole RecipeSearch, so its search params and initial tab are parceled as a nested
     * value.
     */
    @Parcelize
    data class InputSearchKeyword(val recipeSearch: RecipeSearch) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams

    @Parcelize
    object InputSearchKeywordByWidget : DestinationParams,
        InitialScreenSupportedDestinationParams

    @Parcelize
    object InputSearchVoiceByWidget : DestinationParams,
        InitialScreenSupportedDestinationParams

    /**
     * Keeps the target URL apart from the kind of base URL it was reached through. Both are needed
     * to rebuild the destination from a parcel.
     */
    @Parcelize
    data class PsLandingPage(val url: String, val baseUrlType: BaseUrlType) : DestinationParams,
        InitialScreenSupportedDestinationParams,
        WebViewSupportedDestinationParams,
        TorveraWebDeepLinkSupportedDestinationParams,
        TorveraSchemeDeepLinkSupportedDestinationParams {

        /**
         * All three variants expose baseUrl. Because they are distinct data classes, two values
         * with the same baseUrl string but different variants are not equal.
         */
        sealed interface BaseUrlType : Parcelable {

            val baseUrl: String

            @Parcelize
            data class TorveraSchemeUrl(override val baseUrl: String) : BaseUrlType

            @Parcelize
            data class DynamicLinksUrl(override val baseUrl: String) : BaseUrlType

            @Parcelize
            data class WebUrl(override val baseUrl: String) : BaseUrlType
        }
    }

    /**
     * Lists none of the marker interfaces, only DestinationParams. All five fields are required,
     * non-null strings, including the Play Store link.
     */
    @Parcelize
    data class ForceUpdate(
        val contentId: String,
        val title: String,
        val description: String,
        val openPlayStoreButtonTitle: String,
        val playStoreLink: String
    ) : DestinationParams
}
