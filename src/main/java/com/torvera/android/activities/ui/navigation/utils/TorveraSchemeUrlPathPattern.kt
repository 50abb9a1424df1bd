/*
 * Resolves a custom-scheme deep link Uri into destination parameters. It tries each enum entry's
 * match function in declaration order and returns the first non-null result, or null when no entry
 * matches. Most entries check the Uri host first, then read path segments or query parameters.
 * Entries built with the secondary constructors return fixed parameters when the host, and
 * optionally the exact path, equals a given string. Only PS_LANDING_PAGE uses ServerSettings.
 * Because WEB is declared before WEB_LEGACY, a web link with a blank path and a url parameter goes
 * to WEB, and any other web link goes to WEB_LEGACY.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri

import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.TorveraSchemeDeepLinkSupportedDestinationParams
import com.torvera.android.activities.models.RecipeId
import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.network.web.TorveraWebContents
import com.torvera.android.activities.network.web.torveraWebUri
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.HotRecipeTab
import com.torvera.android.activities.utils.UrlUtils
import java.net.URLDecoder

// Drops the scheme and authority, keeping the path and query parts.
private fun Uri.getPathAndParameters(): String {
    val uriWithoutSchemeAndAuthority = buildUpon()
        .scheme(null)
        .authority(null)
        .build()
        .toString()

    // For example, host search with path /curry%20rice gives /curry%20rice once the scheme and
    // authority are cleared, and stripping the leading slash leaves curry%20rice.
    return uriWithoutSchemeAndAuthority.removePrefix("/")
}

fun Uri.toDestinationParamsForCustomSchemeUrl(
    serverSettings: ServerSettings
): TorveraSchemeDeepLinkSupportedDestinationParams? {
    // The first entry whose match is non-null wins, so reordering the entries changes the outcome
    // for hosts that more than one entry accepts, such as web.
    TorveraSchemeUrlPathPattern.entries.forEach { torveraSchemeUrlPathPattern ->
        val destinationParams = torveraSchemeUrlPathPattern.match(this, serverSettings)

        if (destinationParams != null) {
            return destinationParams
        }
    }

    return null
}

enum class TorveraSchemeUrlPathPattern(
    val match: (Uri, ServerSettings) -> TorveraSchemeDeepLinkSupportedDestinationParams?
) {
    SEARCH(match = { uri, _ ->
        if (uri.host == "search") {
            // Everything after the host is decoded as the keyword, including any query part, and
            // URLDecoder also turns a plus sign into a space. So curry%20rice becomes curry rice.
            val keyword = URLDecoder.decode(uri.getPathAndParameters(), "utf-8")
            if (keyword.isNotEmpty()) {
                DestinationParams.RecipeSearch(keyword)
            } else {
                null
            }
        } else {
            null
        }
    }),
    RECIPE_DETAIL(match = { uri, _ ->
        if (uri.host == "recipe") {
            // A first path segment that is missing or not a Long yields null, and no later entry
            // accepts host recipe, so the whole lookup returns null.
            uri.pathSegments.firstOrNull()?.toLongOrNull()?.let { RecipeId(it) }?.let { DestinationParams.RecipeDetail(it) }
        } else {
            null
        }
    }),
    WEB(match = { uri, _ ->
        if (uri.host == "web") {
            // When the path is blank but the url parameter is absent, this returns null and
            // WEB_LEGACY gets the link instead.
            if (uri.path.isNullOrBlank()) {
                uri.getQueryParameter("url")?.let(DestinationParams::Web)
            } else {
                null
            }
        } else {
            null
        }
    }),
    WEB_LEGACY(match = { uri, _ ->
        if (uri.host == "web") {
            uri.getPathAndParameters().takeIf { it.isNotEmpty() }?.let(DestinationParams::Web)
        } else {
            null
        }
    }),
    RESTORE(match = { uri, _ ->
        if (uri.host == "restore" && uri.pathSegments.isEmpty()) {
            DestinationParams.Restore
        } else {
            null
        }
    }),
    RECEIVED_TSUKUREPO(match = { uri, _ ->
        if (uri.host == "tsukurepo" && uri.pathSegments.isEmpty()) {
            DestinationParams.ReceivedTsukurepo
        } else {
            null
        }
    }),
    /**
     * Matches on the host alone, ignoring any path or query, and always returns the same
     * parameters.
     */
    KITCHEN_REPORT(DestinationParams.KitchenReport, "kitchen_report"),
    RECIPE_REPORT(match = { uri, _ ->
        if (uri.host == "recipe_report") {
            uri.pathSegments.firstOrNull()?.toLongOrNull()?.let { RecipeId(it) }?.let { DestinationParams.RecipeReport(it) }
        } else {
            null
        }
    }),
    NEWS(match = { uri, _ ->
        if (uri.host == "news") {
            val newsUrl = uri.getQueryParameter("url")
            // A host of news always matches: a missing url, or one that UrlUtils.isNewsUrl
            // rejects, falls back to the news list.
            if (newsUrl != null && UrlUtils.isNewsUrl(newsUrl)) {
                DestinationParams.News(newsUrl)
            } else {
                DestinationParams.NewsList
            }
        } else {
            null
        }
    }),
    HA_CONTEST(match = { uri, _ ->
        if (uri.host == "ha_recipe_contest") {
            uri.pathSegments.firstOrNull()?.toLongOrNull()?.let(DestinationParams::HaContest)
        } else {
            null
        }
    }),
    DELICIOUS_WAY(match = { uri, _ ->
        if (uri.host == "delicious_way") {
            uri.pathSegments.firstOrNull()?.takeIf { it.isNotEmpty() }?.let(DestinationParams::DeliciousWay)
        } else {
            null
        }
    }),
    KEYWORD_RANKING(DestinationParams.KeywordRanking, "trend_keyword"),
    HOT_RECIPE(match = { uri, _ ->
        if (uri.host == "hot_recipes") {
            val type = uri.getQueryParameter("tab")
            // Any tab value other than hot_recipe100, including a missing tab, opens HOT_RECIPE10.
            val tab = if (type == "hot_recipe100") {
                HotRecipeTab.HOT_RECIPE100
            } else {
                HotRecipeTab.HOT_RECIPE10
            }
            DestinationParams.HotRecipe(initialTab = tab)
        } else {
            null
        }
    }),
    RECIPE_CATEGORY(match = { uri, _ ->
        if (uri.host == "category") {
            uri.pathSegments.firstOrNull()?.toLongOrNull()?.let(DestinationParams::RecipeCategory)
        } else {
            null
        }
    }),
    PS_LANDING_PAGE(match = { uri, serverSettings ->
        when {
            uri.host != "ps_landing_page" -> null
            // The deep link's own path is only checked for being non-empty here; the target is
            // built from the lp_type query value instead.
            uri.path.isNullOrBlank() || uri.path == "/" -> null
            else -> {
                val baseUrlBuilder = serverSettings.torveraWebUri(TorveraWebContents.PS_ANDROID_APP_LP)
                    .buildUpon()
                // The lp_type value is appended to the base web URI as an already-encoded path,
                // and every other parameter is copied as a query parameter. For repeated names,
                // getQueryParameter copies only the first value. For example, lp_type=spring&ref=a
                // gives the base path plus /spring with ?ref=a.
                uri.queryParameterNames.forEach { parameterName ->
                    if (parameterName == "lp_type") {
                        baseUrlBuilder.appendEncodedPath(uri.getQueryParameter(parameterName))
                    } else {
                        baseUrlBuilder.appendQueryParameter(parameterName, uri.getQueryParameter(parameterName))
                    }
                }
                val baseUrl = baseUrlBuilder.build().toString()
                DestinationParams.PsLandingPage(
                    url = baseUrl,
                    baseUrlType = DestinationParams.PsLandingPage.BaseUrlType.TorveraSchemeUrl(uri.toString())
                )
            }
        }
    }),
    DAILY_ACCESS_RANKING(DestinationParams.DailyAccessRanking, "daily_access_ranking"),
    PREMIUM_KONDATE(DestinationParams.PremiumKondate, "premium_kondate"),
    PREMIUM_CATEGORIES(DestinationParams.PremiumCategories, "premium_categories"),
    HONOR_RECIPES(DestinationParams.HonorRecipes, "honor_recipes"),
    LAUNCH(match = { uri, _ ->
        if (uri.host == "launch") {
            // A numeric first segment opens that recipe's detail, and anything else falls back to
            // Launch, so a host of launch never yields null.
            uri.pathSegments.firstOrNull()?.toLongOrNull()?.let { RecipeId(it) }?.let(DestinationParams::RecipeDetail) ?: DestinationParams.Launch
        } else {
            null
        }
    }),
    INPUT_SEARCH_KEYWORD(match = { uri, _ ->
        if (uri.host == "input_search_keyword") {
            // Without a path segment the keyword is the empty string, while the excluded keyword
            // and premium filter ids stay null when absent.
            val keyword = uri.lastPathSegment.orEmpty()
            val excludedKeyword = uri.getQueryParameter("excluded_keyword")
            val premiumFilterIds = uri.getQueryParameter("premium_filter_ids")
            val recipeSearch = DestinationParams.RecipeSearch(keyword, excludedKeyword, premiumFilterIds)
            DestinationParams.InputSearchKeyword(recipeSearch)
        } else {
            null
        }
    }),
    IDEA_ARTICLE(match = { uri, _ ->
        if (uri.host == "idea_articles") {
            uri.pathSegments.firstOrNull()?.toLongOrNull()?.let(DestinationParams::IdeaArticle)
        } else {
            null
        }
    }),
    SAGASU(match = { uri, _ ->
        if (uri.host == "sagasu") {
            // Passes the whole link string on unparsed, as NOSERU and MY_RECIPE_TAB also do.
            DestinationParams.Sagasu(uri = uri.toString())
        } else {
            null
        }
    }),
    NOSERU(match = { uri, _ ->
        if (uri.host == "noseru") {
            DestinationParams.Noseru(uri = uri.toString())
        } else {
            null
        }
    }),
    MY_RECIPE_TAB(match = { uri, _ ->
        if (uri.host == "myrecipes") {
            DestinationParams.MyRecipesTab(uri = uri.toString())
        } else {
            null
        }
    }),
    USER_KITCHEN(match = { uri, _ ->
        if (uri.host == "kitchen") {
            // The first path segment must parse as a Long before it is wrapped in UserId,
            // otherwise the result is null.
            uri.pathSegments.firstOrNull()?.toLongOrNull()?.let(::UserId)?.let(DestinationParams::UserKitchen)
        } else {
            null
        }
    });

    /**
     * Builds a match that returns the fixed params for any Uri whose host equals host.
     */
    constructor(params: TorveraSchemeDeepLinkSupportedDestinationParams, host: String) : this(match = { uri, _ ->
        if (uri.host == host) {
            params
        } else {
            null
        }
    })

    /**
     * Requires an exact match on both host and path. uri.path keeps its leading slash, so path
     * must include it, as in /list.
     */
    constructor(params: TorveraSchemeDeepLinkSupportedDestinationParams, host: String, path: String) : this(match = { uri, _ ->
        if (uri.host == host && uri.path == path) {
            params
        } else {
            null
        }
    })
}
