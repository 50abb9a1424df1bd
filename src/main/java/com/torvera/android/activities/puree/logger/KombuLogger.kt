/*
 * Builds a three-part attribution context (a reference source made of view and position, an appeal
 * label, and an optional source) and uses it in two ways: as query parameters appended to a Uri,
 * or as the payload of log records handed to Puree.send after a Timber debug line.
 * KombuContext.from reads the same query keys back from a Uri, replacing absent keys with
 * "unknown". A context written by appendKombuParamsToUri therefore comes back with the same
 * strings, but as the UrlScheme subtypes rather than the original ones. generateTorveraSchemeUri
 * starts from a fixed landing-page scheme Uri, optionally adds lp_type, and then appends the
 * context. The landing-page send methods replace null identifiers with the literal "unknown"
 * before building the log, and they pass deferReason through unchanged.
 */
package com.torvera.android.activities.puree.logger

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.torvera.android.activities.puree.Puree
import kotlinx.parcelize.Parcelize
import timber.log.Timber

object KombuLogger {

    /**
     * Writes a debug summary of the context and landing page, then sends a PsAppealLabelClickLog
     * built from both. The debug text reads the nested view, position and appeal values, while the
     * log object receives the whole context and LandingPage.
     */
    @JvmStatic
    fun sendAppealLabelClickLog(kombuContext: KombuContext, landingPage: LandingPage) {
        Timber.d(
            """Send AppealLabelClick log.
               view:${kombuContext.referenceSource.view} position:${kombuContext.referenceSource.position}
               appealLabel:${kombuContext.appealLabel.value} source:${kombuContext.source} landingPage:${landingPage.value}
            """.trimIndent(),
        )
        Puree.send(PsAppealLabelClickLog(kombuContext, landingPage))
    }

    /**
     * Only lpIdentifier reaches the debug line. params goes into the log unchanged, and a null
     * lpIdentifier is sent as "unknown".
     */
    @JvmStatic
    fun sendPsLandingPageShowLog(params: PsLandingPageShowLog.KombuParams, lpIdentifier: String?) {
        Timber.d("Send PsLandingPageShow log. lpIdentifier:$lpIdentifier")
        Puree.send(PsLandingPageShowLog(params, lpIdentifier ?: "unknown"))
    }

    /**
     * Both identifiers fall back to "unknown" when null, but deferReason stays nullable all the
     * way into PsLandingPageClickLog. The debug line prints the raw values, so a missing
     * identifier shows there as null.
     */
    @JvmStatic
    fun sendPsLandingPageClickLog(
        params: PsLandingPageClickLog.KombuParams,
        lpIdentifier: String?,
        lpProductIdentifier: String?,
        deferReason: String?,
    ) {
        val debugText =
            "Send PsLandingPageClick log. lpIdentifier:$lpIdentifier product:$lpProductIdentifier deferReason:$deferReason"
        Timber.d(debugText)
        Puree.send(
            PsLandingPageClickLog(
                params,
                lpIdentifier ?: "unknown",
                lpProductIdentifier ?: "unknown",
                deferReason,
            ),
        )
    }

    @JvmStatic
    fun appendKombuParamsToUri(uri: Uri, kombuContext: KombuContext): Uri =
        uri.buildUpon()
            .appendQueryParameter("view", kombuContext.referenceSource.view)
            .appendQueryParameter("position", kombuContext.referenceSource.position)
            .appendQueryParameter("appeal", kombuContext.appealLabel.value)
            .apply { kombuContext.source?.let { appendQueryParameter("source", it.value) } }
            .build()

    /**
     * Returns true when any one of the four keys is present, even with an empty value, so a Uri
     * carrying only ?source= counts. Android's queryParameterNames throws
     * UnsupportedOperationException for opaque Uris such as mailto: ones.
     */
    @JvmStatic
    fun hasKombuParameters(uri: Uri): Boolean =
        uri.queryParameterNames.run {
            contains("view") ||
                contains("position") ||
                contains("appeal") ||
                contains("source")
        }

    /**
     * Keeps only the Uri path, dropping scheme, host and query, and collapses every run of slashes
     * into one. For example, a path of /a//b///c becomes /a/b/c. A Uri with no path yields
     * "unknown".
     */
    class LandingPage(uri: Uri) {
        val value: String = uri.path?.replace(Regex("//+"), "/") ?: "unknown"
    }

    class KombuContext @JvmOverloads constructor(
        val referenceSource: ReferenceSource,
        val appealLabel: AppealLabel,
        val source: Source? = null,
    ) {
        /**
         * The landing page's `lp_type`: the path below the PS app landing page
         * (`TorveraWebContents.PS_ANDROID_NEW_COMER_CAMPAIGN_LP` for the newcomer offer).
         */
        enum class LpType(val value: String) {
            NEWCOMER_48HOUR("1904_welcome_newcomer"),
        }

        /**
         * Each subtype fixes view to its own name and fills position either from a nested Position
         * enum's type or, for ServiceList, from a free-form string. For example,
         * TorveraMain(SIDE_MENU_PS_REGISTRATION) gives view "TorveraMain" and position
         * "SideMenuPsRegistration". These two strings are what appendKombuParamsToUri writes and
         * what the click log reads.
         */
        sealed class ReferenceSource(val view: String, val position: String) {
            class ServiceList(position: String) : ReferenceSource("ServiceList", position)
            /**
             * Singleton sources repeat the view name as the position, because they have only one
             * entry point to record.
             */
            object NotificationFromPSLP : ReferenceSource("NotificationFromPSLP", "NotificationFromPSLP")

            object PsIntroductionDialog : ReferenceSource("PsIntroductionDialog", "PsIntroductionDialog")
            object SeasonalCampaignStartupDialog : ReferenceSource("SeasonalCampaignStartupDialog", "SeasonalCampaignStartupDialog")
            object OpenBillingFunction : ReferenceSource("OpenBillingFunction", "OpenBillingFunction")

            class TorveraMain(position: Position) : ReferenceSource("TorveraMain", position.type) {
                enum class Position(val type: String) {
                    SIDE_MENU_PS_REGISTRATION("SideMenuPsRegistration"),
                }
            }

            class RecipeDetail(position: Position) : ReferenceSource("RecipeDetail", position.type) {
                enum class Position(val type: String) {
                    PUSH_LAUNCH_FROM_WEB("PushLaunchFromWeb"),
                    BOTTOM_BANNER("BottomBanner"),
                    THANKS_USING_DIALOG("ThanksUsingDialog"),
                }
            }

            class SearchResultPsRecommendation(position: Position) : ReferenceSource("SearchResultPsRecommendation", position.type) {
                enum class Position(val type: String) {
                    RECIPE("Recipe"),
                    ABOUT_PREMIUM("AboutPremium"),
                }
            }

            class ClipSearch(position: Position) : ReferenceSource("ClipSearch", position.type) {
                enum class Position(val type: String) {
                    CLIP_SEARCH_BAR("ClipSearchBar"),
                }
            }

            class SearchResultContainer(position: Position) : ReferenceSource("SearchResultContainer", position.type) {
                enum class Position(val type: String) {
                    PUSH_LAUNCH_FROM_WEB("PushLaunchFromWeb"),
                }
            }

            class Category(position: Position) : ReferenceSource("Category", position.type) {
                enum class Position(val type: String) {
                    FOOTER("Footer"),
                }
            }

            class VisitedHistory(position: Position) : ReferenceSource("VisitedHistory", position.type) {
                enum class Position(val type: String) {
                    FOOTER("Footer"),
                }
            }

            class RecommendRecipeTab(position: Position) : ReferenceSource("RecommendRecipeTab", position.type) {
                enum class Position(val type: String) {
                    TEASER_RECIPES("TeaserRecipes"),

                    MORE("More"),

                    PS_BANNER("PsBanner"),
                }
            }

            class TrendKondateTab(position: Position) : ReferenceSource("TrendKondateTab", position.type) {

                enum class Position(val type: String) {
                    SEARCH_BAR("SearchBar"),
                    RECOMMENDED_KEYWORD("RecommendedKeyword"),
                    THIS_WEEK_KONDATE_ITEM("ThisWeekKondateItem"),
                    THIS_WEEK_KONDATE_COVER_BUTTON("ThisWeekKondateCoverButton"),
                }
            }

            class TrendHonorTab(position: Position) : ReferenceSource("TrendHonorTab", position.type) {

                enum class Position(val type: String) {
                    RECENT_HONOR_RECIPES("RecentHonorRecipes"),
                    RECENT_HONOR_RECIPES_SHOW_MORE("RecentHonorRecipesShowMore"),
                    HONOR_RECIPES_APPEAL("HonorRecipesAppeal"),
                    SEARCH_BAR("SearchBar"),
                    CATEGORIES("Categories"),
                    HONOR_APPEAL("HonorAppeal"),
                }

            }

            class HotRecipe100(position: Position) : ReferenceSource("HotRecipe100", position.type) {

                enum class Position(val type: String) {
                    REGISTER_BUTTON("RegisterButton"),
                }
            }

            class HotRecipe10(position: Position) : ReferenceSource("HotRecipe10", position.type) {

                enum class Position(val type: String) {
                    BOTTOM_MORE("BottomMore"),
                }
            }

            class WebView(position: Position) : ReferenceSource("WebView", position.type) {

                enum class Position(val type: String) {
                    DAILY_RANKING("DailyRanking"),
                    UNKNOWN("Unknown"),
                }
            }

            class SubCategoryRecipes(position: Position) : ReferenceSource("SubCategoryRecipes", position.type) {

                enum class Position(val type: String) {
                    REGISTER_BUTTON("RegisterButton"),
                }
            }

            class AppTop(position: Position) : ReferenceSource("AppTop", position.type) {
                enum class Position(val type: String) {
                    FROM_LAUNCH("FromLaunch"),
                    SPRING_DIALOG_FIRST("SpringDialogFirst"),
                    SPRING_DIALOG_SECOND("SpringDialogSecond"),
                    SPRING_DIALOG_THIRD("SpringDialogThird"),
                }
            }

            class HashtagDetails(position: Position) : ReferenceSource("HashtagDetails", position.type) {
                enum class Position(val type: String) {
                    POPULAR_RECIPES_TAB("PopularRecipesTab"),
                }
            }

            class Honor(position: Position) : ReferenceSource("Honor", position.type) {
                enum class Position(val type: String) {
                    FOOTER("Footer"),
                    RECIPE("Recipe"),
                }
            }

            class IdeaTabTop(position: Position) : ReferenceSource("IdeaTabTop", position.type) {
                enum class Position(val type: String) {
                    TOP_IMAGE_BANNER("TopImageBanner"),
                }
            }

            class Menu(position: Position) : ReferenceSource("Menu", position.type) {
                enum class Position(val type: String) {
                    FOOTER("Footer"),
                }
            }

            class SagasuTabTop(position: Position) : ReferenceSource("SagasuTabTop", position.type) {
                enum class Position(val type: String) {
                    POPULARITY_TAB("PopularityTab"),
                    PRESENT_BOX("PresentBox"),
                }
            }

            class TrendTabTop(position: Position) : ReferenceSource("TrendTabTop", position.type) {
                enum class Position(val type: String) {
                    TOP_IMAGE_BANNER("TopImageBanner"),
                }
            }

            /**
             * Like the other singletons, position equals view, so both query parameters carry
             * "BirthdayPush".
             */
            object BirthdayPush : ReferenceSource("BirthdayPush", "BirthdayPush")

            /**
             * URI の `view` / `position` クエリパラメータから組み立てます（無ければ "unknown"）
             */
            class UrlScheme(uri: Uri) : ReferenceSource(
                uri.getQueryParameter("view") ?: "unknown",
                uri.getQueryParameter("position") ?: "unknown",
            )
        }

        sealed class AppealLabel(val value: String) : Parcelable {

            /**
             * URI の `appeal` クエリパラメータを値とします（無ければ "unknown"）
             */
            class UrlScheme(private val uri: Uri) : AppealLabel(uri.getQueryParameter("appeal") ?: "unknown") {
                /**
                 * No file descriptors are written, so 0 is the correct flag.
                 */
                override fun describeContents(): Int = 0

                /**
                 * Only the Uri is stored; value is derived from it again in the constructor when
                 * CREATOR rebuilds the object.
                 */
                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeParcelable(uri, flags)
                }

                /**
                 * Compares whole Uris, so two labels with the same appeal value but different
                 * other query parameters are unequal.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is UrlScheme) return false

                    if (uri != other.uri) return false

                    return true
                }

                override fun hashCode(): Int {
                    return uri.hashCode()
                }

                override fun toString(): String {
                    return "UrlScheme(uri=$uri)"
                }

                companion object CREATOR : Parcelable.Creator<UrlScheme> {
                    override fun createFromParcel(parcel: Parcel): UrlScheme {
                        // The Uri is read with this class's loader. The !! throws if the parcel
                        // holds null, which writeToParcel never writes because uri is non-null.
                        return UrlScheme(parcel.readParcelable(UrlScheme::class.java.classLoader)!!)
                    }

                    override fun newArray(size: Int): Array<UrlScheme?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            /**
             * The constructor string becomes value directly and is the only thing parcelled.
             */
            class PsIntroductionDialog(private val appealLabel: String) : AppealLabel(appealLabel) {
                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(appealLabel)
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is PsIntroductionDialog) return false

                    if (appealLabel != other.appealLabel) return false

                    return true
                }

                override fun hashCode(): Int {
                    return appealLabel.hashCode()
                }

                override fun toString(): String {
                    return "PsIntroductionDialog(appealLabel=$appealLabel)"
                }

                companion object CREATOR : Parcelable.Creator<PsIntroductionDialog> {
                    /**
                     * Reads the single string that writeToParcel wrote. A parcel written by
                     * another type here would make readString return the wrong data or null, and
                     * the !! would then throw.
                     */
                    override fun createFromParcel(parcel: Parcel) = PsIntroductionDialog(parcel.readString()!!)

                    override fun newArray(size: Int): Array<PsIntroductionDialog?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            @Parcelize
            object MyFolder : AppealLabel("my-folder")

            @Parcelize
            object HonorRecipe : AppealLabel("honor-recipe")

            @Parcelize
            object ClipSearch : AppealLabel("clip-search")

            @Parcelize
            object HotRecipes : AppealLabel("hot-recipes")

            @Parcelize
            object SearchFiltering : AppealLabel("detail-filtering-search")

            @Parcelize
            object PopularitySearch : AppealLabel("popularity-search")

            @Parcelize
            object PremiumCategory : AppealLabel("premium-category")

            @Parcelize
            object PremiumKondate : AppealLabel("premium-kondate")

            @Parcelize
            object Common : AppealLabel("common")

            @Parcelize
            object Unknown : AppealLabel("unknown")

            @Parcelize
            object LPReminder : AppealLabel("lp-reminder")

            /**
             * The campaign name doubles as the appeal value, so whatever string the caller passes
             * is what reaches the appeal parameter and the logs.
             */
            class SeasonalCampaign(private val campaignName: String) : AppealLabel(campaignName) {
                override fun describeContents(): Int = 0

                override fun writeToParcel(out: Parcel, flags: Int) {
                    out.writeString(campaignName)
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other !is SeasonalCampaign) return false

                    if (campaignName != other.campaignName) return false

                    return true
                }

                override fun hashCode(): Int {
                    return campaignName.hashCode()
                }

                override fun toString(): String {
                    return "SeasonalCampaign(campaignName=$campaignName)"
                }

                companion object CREATOR : Parcelable.Creator<SeasonalCampaign> {
                    override fun createFromParcel(parcel: Parcel) = SeasonalCampaign(parcel.readString()!!)

                    override fun newArray(size: Int): Array<SeasonalCampaign?> {
                        return arrayOfNulls(size)
                    }
                }
            }

            @Parcelize
            object Tsukurepo10 : AppealLabel("tsukurepo-10")

            @Parcelize
            object Tsukurepo100 : AppealLabel("tsukurepo-100")

            @Parcelize
            object DailyRankingRecipe : AppealLabel("daily-ranking-recipe")

            @Parcelize
            object PushLaunchFromWeb : AppealLabel("push-launch-from-web")

            @Parcelize
            object BirthdayCoupon : AppealLabel("birthday-coupon")

            @Parcelize
            object NewComer48HourCampaign : AppealLabel("new-comer-48-hour-campaign")

            @Parcelize
            object SpringCampaign : AppealLabel("spring-campaign")

            @Parcelize
            object ThanksCampaign : AppealLabel("thanks-campaign")

            @Parcelize
            object UsagePeriodCoupon : AppealLabel("usage-period-coupon")
        }

        /**
         * The only subtype reads the source parameter and falls back to "unknown". A context built
         * by from() therefore never has a null source, and appendKombuParamsToUri then always
         * writes source.
         */
        sealed class Source(val value: String) {
            class UrlScheme(uri: Uri) : Source(uri.getQueryParameter("source") ?: "unknown")
        }

        companion object {
            fun from(uri: Uri): KombuContext = KombuContext(
                ReferenceSource.UrlScheme(uri),
                AppealLabel.UrlScheme(uri),
                Source.UrlScheme(uri),
            )
        }

        /**
         * Nested parts print through their own toString. Only the AppealLabel payload classes here
         * define a readable one.
         */
        override fun toString(): String {
            return "KombuContext(referenceSource=$referenceSource, appealLabel=$appealLabel, source=$source)"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is KombuContext) return false

            if (referenceSource != other.referenceSource) return false
            if (appealLabel != other.appealLabel) return false
            return source == other.source
        }

        /**
         * Combines the three hashes with the usual multiplier 31, and a null source contributes 0,
         * matching the null-safe comparison in equals.
         */
        override fun hashCode(): Int {
            var result = referenceSource.hashCode()
            result = 31 * result + appealLabel.hashCode()
            result = 31 * result + (source?.hashCode() ?: 0)
            return result
        }

        /**
         * KombuContextに設定されたパラメータを付与したスキームのURLを生成します
         * @param lpType 指定された場合は `lp_type` クエリパラメータとして付与します
         */
        fun generateTorveraSchemeUri(lpType: String?): Uri {
            // Starts from a fixed landing-page Uri with no product chosen. lp_type is appended
            // before the context parameters, so it comes first in the query. For example, passing
            // "1904_welcome_newcomer" yields
            // ...product_not_specified?lp_type=1904_welcome_newcomer&view=...&position=...&appeal=...,
            // followed by source if the context has one.
            val uri = Uri.parse("exampleapp://ps_landing_page/product_not_specified").buildUpon().apply {
                if (lpType != null) {
                    appendQueryParameter("lp_type", lpType)
                }
            }.build()
            // Delegates to the outer object's appender with this context, so the parameter names
            // and the rule of writing source only when present are the same as in
            // appendKombuParamsToUri.
            return appendKombuParamsToUri(uri, this)
        }
    }
}
