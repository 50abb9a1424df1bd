/*
 * Turns a custom-scheme deep link into DestinationParams: each entry's match function checks the
 * Uri host, and for "mart" links also the first path segment, then builds params from path
 * segments or query parameters, or returns null. Most entries read only the Uri; PS_LANDING_PAGE
 * also uses ServerSettings to rebuild the link on a web base URL. The two secondary constructors
 * build a match function that returns fixed params for a host, or for a host plus an exact path.
 * Entries can overlap: WEB and WEB_LEGACY both accept a "web" link that has a url query and no
 * path, so which params win depends on which entry is asked first.
 */
package com.torvera.android.activities.navigation.utils

import android.net.Uri
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.navigation.entity.SearchCondition
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getUri
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.utils.UrlUtils
import java.net.URLDecoder

/**
 * The ServerSettings argument is read only by PS_LANDING_PAGE; every other entry ignores it.
 */
enum class TorveraSchemeUrlPathPattern(val match: (Uri, ServerSettings) -> DestinationParams?) {
    SEARCH(match = { uri, _ ->
        if (uri.host == "search") {
            val pathAndParameters = getPathAndParameters(uri)
            // URLDecoder turns "%20" and "+" into spaces, giving "curry rice"; a malformed escape
            // such as a lone "%" makes it throw instead of returning null.
            val decodeKeyword = URLDecoder.decode(pathAndParameters, "utf-8")
            if (decodeKeyword.isNotEmpty())
                DestinationParams.RECIPE_SEARCH(decodeKeyword)
            else null
        } else null
    }),

    RECIPE_DETAIL(match = { uri, _ ->
        if (uri.host == "recipe") {
            uri.pathSegments.getOrNull(0)?.toLongOrNull()?.let {
                DestinationParams.RECIPE_DETAIL(it)
            }
        } else null
    }),

    WEB(match = { uri, _ ->
        if (uri.host == "web" && uri.path.isNullOrBlank()) {
            // The url query value is passed on as getQueryParameter returns it, and a missing url
            // gives null.
            uri.getQueryParameter("url")?.let { DestinationParams.WEB(it) }
        } else null
    }),

    WEB_LEGACY(match = { uri, _ ->
        if (uri.host == "web") {
            val webUrl = getPathAndParameters(uri)
            if (webUrl.isNotEmpty())
                DestinationParams.WEB(webUrl)
            else null
        } else null
    }),

    /**
     * The host-only constructor accepts any path and query under "tsukurepo".
     */
    RECEIVED_TSUKUREPO(DestinationParams.RECEIVED_TSUKUREPO, "tsukurepo"),

    KITCHEN_REPORT(DestinationParams.KITCHEN_REPORT, "kitchen_report"),

    RECIPE_REPORT(match = { uri, _ ->
        if (uri.host == "recipe_report") {
            uri.pathSegments.getOrNull(0)?.toLongOrNull()?.let {
                DestinationParams.RECIPE_REPORT(it)
            }
        } else null
    }),

    NEWS(match = { uri, _ ->
        if (uri.host == "news") {
            val url = uri.getQueryParameter("url")
            // For the "news" host this entry never returns null; a missing url, or one
            // UrlUtils.isNewsUrl rejects, falls back to NEWS_LIST.
            if (url != null && UrlUtils.isNewsUrl(url)) DestinationParams.NEWS(url)
            else DestinationParams.NEWS_LIST
        } else null
    }),

    HA_CONTEST(match = { uri, _ ->
        if (uri.host == "ha_recipe_contest") {
            uri.pathSegments.getOrNull(0)?.toLongOrNull()?.let { DestinationParams.HA_CONTEST(it) }
        } else null
    }),

    DELICIOUS_WAY(match = { uri, _ ->
        if (uri.host == "delicious_way") {
            // Unlike the numeric entries, the segment is kept as a string and only has to be
            // non-empty.
            uri.pathSegments.getOrNull(0)?.takeIf { m -> m.isNotEmpty() }?.let { DestinationParams.DELICIOUS_WAY(it) }
        } else null
    }),

    KEYWORD_RANKING(DestinationParams.KEYWORD_RANKING, "trend_keyword"),

    HOT_RECIPE(DestinationParams.HOT_RECIPE, "hot_recipes"),

    RECIPE_CATEGORY(match = { uri, _ ->
        if (uri.host == "category") {
            uri.pathSegments.getOrNull(0)?.toLongOrNull()?.let {
                DestinationParams.RECIPE_CATEGORY(it)
            }
        } else null
    }),

    PS_LANDING_PAGE(match = { uri, serverSettings ->
        if (uri.host == "ps_landing_page" && !uri.path.isNullOrBlank() && uri.path != "/") {
            // The rebuilt link starts from the default landing page URL for the current server;
            // the path segment of the scheme link only has to be present and is otherwise dropped.
            val lpBaseTorveraURLString = serverSettings.getUri(TorveraUrlConstants.getDefaultPsLandingPage())
            val uriBuilder = lpBaseTorveraURLString.buildUpon()
            for (queryParam in uri.queryParameterNames) {
                if (queryParam == "lp_type") {
                    uriBuilder.appendEncodedPath(uri.getQueryParameter(queryParam))
                } else {
                    uriBuilder.appendQueryParameter(queryParam, uri.getQueryParameter(queryParam))
                }
            }
            val transformedUriString = uriBuilder.build().toString()
            DestinationParams.PS_LANDING_PAGE(
                transformedUriString,
                DestinationParams.PS_LANDING_PAGE.BaseUrlType.TorveraSchemeUrl(uri.toString())
            )
        } else null
    }),

    DAILY_ACCESS_RANKING(
        DestinationParams.DAILY_ACCESS_RANKING,
        "daily_access_ranking"
    ),

    PREMIUM_KONDATE(DestinationParams.PREMIUM_KONDATE, "premium_kondate"),

    PREMIUM_CATEGORIES(DestinationParams.PREMIUM_CATEGORIES, "premium_categories"),

    HONOR_RECIPES(DestinationParams.HONOR_RECIPES, "honor_recipes"),

    ACCOUNT_SWITCHING(DestinationParams.ACCOUNT_SWITCHING, "account_switching"),

    LAUNCH(match = { uri, _ ->
        if (uri.host == "launch") {
            uri.pathSegments.getOrNull(0)?.toLongOrNull()?.let {
                // A numeric first segment opens that recipe; anything else, including no segment,
                // gives LAUNCH, so this entry never returns null for its host.
                DestinationParams.RECIPE_DETAIL(it)
            } ?: DestinationParams.LAUNCH
        } else null
    }),

    INPUT_SEARCH_KEYWORD(match = { uri, _ ->
        if (uri.host == "input_search_keyword") {
            // The last path segment may be null when the link has no path, and SearchCondition
            // receives that null.
            val keyword: String? = uri.lastPathSegment
            val excludedKeyword: String? = uri.getQueryParameter("excluded_keyword")
            // "1,,x,3," splits to ["1","","x","3",""]; the trailing empty string is dropped and
            // non-numeric parts are skipped, leaving [1, 3]. A missing or blank value gives an
            // empty list.
            val premiumFilterIds: List<Long> = uri.getQueryParameter("premium_filter_ids")
                ?.takeIf { it.isNotBlank() }
                ?.split(",".toRegex())
                ?.dropLastWhile { it.isEmpty() }
                ?.mapNotNull { it.toLongOrNull() } ?: emptyList()

            val searchCondition = SearchCondition(
                keyword,
                excludedKeyword,
                premiumFilterIds,
            )
            DestinationParams.INPUT_SEARCH_KEYWORD(searchCondition)
        } else null
    }),

    KAIMONO_PRODUCTS(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "products") {
            uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let {
                DestinationParams.KAIMONO_PRODUCT_DETAIL(it)
            }
        } else null
    }),

    KAIMONO_FEATURES(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "features") {
            uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let {
                DestinationParams.KAIMONO_FEATURE_DETAIL(it)
            } ?: DestinationParams.KAIMONO_FEATURE_LIST
        } else null
    }),

    KAIMONO_PRODUCT_CATEGORIES(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "product-categories") {
            val pathId = uri.pathSegments.getOrNull(1)?.toLongOrNull()
            val queryParamId = uri.getQueryParameter("product_category_group_id")?.toLongOrNull()
            if (pathId != null) {
                if (queryParamId != null) DestinationParams.KAIMONO_PRODUCT_CATEGORY_GROUP_DETAIL(queryParamId, pathId)
                else DestinationParams.KAIMONO_PRODUCT_CATEGORY_DETAIL(pathId)
            } else null
        } else null
    }),

    KAIMONO_PRODUCT_CATEGORY_GROUPS(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "product-category-groups") {
            val pathId = uri.pathSegments.getOrNull(1)?.toLongOrNull()
            val queryParamId = uri.getQueryParameter("product_category_id")?.toLongOrNull()
            if (pathId != null) DestinationParams.KAIMONO_PRODUCT_CATEGORY_GROUP_DETAIL(pathId, queryParamId)
            else DestinationParams.KAIMONO_PRODUCT_CATEGORY_GROUP_LIST
        } else null
    }),

    KAIMONO_SHOPS(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "shops") {
            uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let {
                DestinationParams.KAIMONO_SHOP_DETAIL(it)
            }
        } else null
    }),

    KAIMONO_MESSAGES(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "support-messages") {
            uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let {
                DestinationParams.KAIMONO_MESSAGE_DETAIL(it)
            } ?: DestinationParams.KAIMONO_MESSAGE_LIST
        } else null
    }),

    KAIMONO_USER_ORDERED_DELIVERIES(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "user-ordered-deliveries") {
            uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let {
                DestinationParams.KAIMONO_USER_ORDERED_DELIVERY_DETAIL(it)
            } ?: DestinationParams.KAIMONO_USER_ORDERED_DELIVERY_LIST
        } else null
    }),

    KAIMONO_MART_STATIONS(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "locations") {
            uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let {
                DestinationParams.KAIMONO_MART_STATION_DETAIL(it)
            } ?: DestinationParams.KAIMONO_MART_STATION_SETTING
        } else null
    }),

    KAIMONO_USER_SETTINGS(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "user-settings") {
            // Any further segments or query parameters after "user-settings" are ignored.
            DestinationParams.KAIMONO_USER_SETTING
        } else null
    }),

    KAIMONO_COUPONS(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "coupons") {
            val pathId = uri.pathSegments.getOrNull(1)
            // The second segment is passed on as a raw string, or null when absent; it is not
            // checked as a number.
            DestinationParams.KAIMONO_AVAILABLE_COUPON_LIST(pathId)
        } else null
    }),

    /**
     * The DEPRECATED entries repeat the logic of the hyphenated entries for underscore spellings,
     * so a change to one should be mirrored in its twin.
     */
    DEPRECATED_KAIMONO_PRODUCT_CATEGORIES(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "product_categories") {
            val pathId = uri.pathSegments.getOrNull(1)?.toLongOrNull()
            val queryParamId = uri.getQueryParameter("product_category_group_id")?.toLongOrNull()
            if (pathId != null) {
                if (queryParamId != null) DestinationParams.KAIMONO_PRODUCT_CATEGORY_GROUP_DETAIL(queryParamId, pathId)
                else DestinationParams.KAIMONO_PRODUCT_CATEGORY_DETAIL(pathId)
            } else null
        } else null
    }),

    DEPRECATED_KAIMONO_PRODUCT_CATEGORY_GROUPS(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "product_category_groups") {
            val pathId = uri.pathSegments.getOrNull(1)?.toLongOrNull()
            val queryParamId = uri.getQueryParameter("product_category_id")?.toLongOrNull()
            if (pathId != null) DestinationParams.KAIMONO_PRODUCT_CATEGORY_GROUP_DETAIL(pathId, queryParamId)
            else DestinationParams.KAIMONO_PRODUCT_CATEGORY_GROUP_LIST
        } else null
    }),

    DEPRECATED_KAIMONO_MESSAGES(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "support_messages") {
            uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let {
                DestinationParams.KAIMONO_MESSAGE_DETAIL(it)
            } ?: DestinationParams.KAIMONO_MESSAGE_LIST
        } else null
    }),

    DEPRECATED_KAIMONO_USER_ORDERED_DELIVERIES(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "user_ordered_deliveries") {
            uri.pathSegments.getOrNull(1)?.toLongOrNull()?.let {
                DestinationParams.KAIMONO_USER_ORDERED_DELIVERY_DETAIL(it)
            } ?: DestinationParams.KAIMONO_USER_ORDERED_DELIVERY_LIST
        } else null
    }),

    DEPRECATED_KAIMONO_USER_SETTINGS(match = { uri, _ ->
        if (uri.host == "mart" && uri.pathSegments.firstOrNull() == "user_settings") {
            DestinationParams.KAIMONO_USER_SETTING
        } else null
    }),

    IDEA_ARTICLE(match = { uri, _ ->
        if (uri.host == "idea_articles") {
            uri.pathSegments.getOrNull(0)?.toLongOrNull()?.let {
                DestinationParams.IDEA_ARTICLE(it)
            }
        } else null
    }),

    SAGASU(match = { uri, _ ->
        if (uri.host == "sagasu") {
            // The whole link, scheme and query included, is handed on, as in TREND and KIROKU.
            DestinationParams.SAGASU(uri.toString())
        } else null
    }),

    TREND(match = { uri, _ ->
        if (uri.host == "trend") {
            DestinationParams.TREND(uri.toString())
        } else null
    }),

    KIROKU(match = { uri, _ ->
        if (uri.host == "kiroku") {
            DestinationParams.KIROKU(uri.toString())
        } else null
    }),

    KAIMONO(match = { uri, _ ->
        // ここは特に記述が無い場合の fallback
        val pathId = uri.pathSegments.getOrNull(0)
        if (uri.host == "mart" && pathId == null) {
            DestinationParams.KAIMONO(uri.toString())
        } else null
    });

    /**
     * Builds a match function that returns the same params instance for any Uri with this host.
     */
    constructor(pathTorvera: DestinationParams, host: String) : this(match = { uri, _ ->
        if (uri.host == host) {
            pathTorvera
        } else null
    })

    constructor(pathTorvera: DestinationParams, host: String, path: String) : this({ uri, _ ->
        if (uri.host == host && uri.path == path) {
            pathTorvera
        } else null
    })

    companion object {
        private fun getPathAndParameters(uri: Uri): String {
            val urlWithoutSchemeAndHost = uri.buildUpon().scheme(null).authority(null).build().toString()
            return urlWithoutSchemeAndHost.removePrefix("/")
        }
    }
}
