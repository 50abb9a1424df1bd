/*
 * Maps an incoming web Uri to a DestinationParams by giving each entry a match function that
 * returns the destination, or null when the uri is not that entry's. Entries either supply a
 * lambda that parses ids or keywords out of the path, or use a secondary constructor that tests
 * the uri string (with scheme and authority removed) against regexes, or tests its first path
 * segment. Only the dynamic-link landing page entry reads ServerSettings, to build a web URL. The
 * companion holds slash-normalized paths of two constant landing pages and a null-safe path
 * accessor that the lambdas share.
 */
package com.torvera.android.activities.navigation.utils

import android.net.Uri
import com.torvera.android.activities.navigation.entity.DestinationParams
import com.torvera.android.activities.navigation.entity.HashtagDetailsLogReferrer
import com.torvera.android.activities.network.web.TorveraUrlConstants
import com.torvera.android.activities.network.web.getUri
import com.torvera.android.activities.settings.ServerSettings
import java.util.regex.Pattern

internal enum class TorveraWebUrlPathPattern(val match: (uri: Uri, ServerSettings) -> DestinationParams?) {
    /**
     * Regex.matches needs the whole string, so "/profile" does not match, while "/pro/x?y=1" does
     * through the second pattern.
     */
    PRO_RECIPE(
        pathTorvera = DestinationParams.PRO_RECIPE,
        pathPatterns = listOf(
            Regex("/pro"),
            Regex("/pro/.*")
        )
    ),
    LOGIN_MENU(
        params = DestinationParams.LOGIN_MENU,
        pattern = Regex("/login_menu")
    ),
    /**
     * Query text stays in the compared string, so "/login?next=a" fails this exact pattern.
     */
    LOGIN(
        params = DestinationParams.LOGIN,
        pattern = Regex("/login")
    ),
    LOGOUT(
        pathTorvera = DestinationParams.LOGOUT,
        pathPatterns = listOf(
            Regex("/logout"),
            Regex("/session/logout")
        )
    ),
    KITCHEN_DATA(
        params = DestinationParams.KITCHEN_DATA,
        pattern = Regex("/kitchen/data")
    ),
    /**
     * The trailing ".*" lets any suffix or query string through.
     */
    DAILY_ACCESS_RANKING(
        params = DestinationParams.DAILY_ACCESS_RANKING,
        pattern = Regex("/premium_service/recipe_rankings.*")
    ),
    CONTENT_SUPPORT_REQUEST_NEW(
        params = DestinationParams.CONTENT_SUPPORT_REQUEST_NEW,
        pattern = Regex("/contact/support_requests/new")
    ),
    USER_REGISTRATION(
        pathTorvera = DestinationParams.USER_REGISTRATION,
        pathPatterns = listOf(
            Regex("/user/edit_provider_id.*"),
            Regex("/identity/email_credential_candidates/new.*"),
            Regex("/identity/phone_number_credential_candidates/new.*")
        )
    ),
    MY_KITCHEN(
        params = DestinationParams.MY_KITCHEN,
        pattern = Regex("/mykitchen")
    ),
    RECIPE_EDITOR(
        params = DestinationParams.RECIPE_EDITOR,
        pattern = Regex("/recipe_editor")
    ),
    RECIPE_LIST(
        match = { uri, _ ->
            val recipeListPattern = Pattern.compile("^/recipe/list/(\\d+)$")
            val matcher = recipeListPattern.matcher(uri.pathOrEmpty)
            val recipeListId = if (matcher.matches()) matcher.group(1).toLong() else null
            when {
                // Any query parameter rejects the link: "/recipe/list/12" gives RECIPE_LIST(12),
                // "/recipe/list/12?a=b" gives null.
                recipeListId != null && uri.queryParameterNames.isEmpty() -> DestinationParams.RECIPE_LIST(recipeListId)
                else -> null
            }
        }
    ),
    /**
     * matches() spans the whole path, so "/recipe/42" gives RECIPE_DETAIL(42) and
     * "/recipe/42/edit" gives null; a digit run beyond Long range makes toLong throw.
     */
    RECIPE(
        match = { uri, _ ->
            val matcher = Pattern.compile("/recipe/(\\d+)").matcher(uri.pathOrEmpty)
            val recipeId = if (matcher.matches()) matcher.group(1).toLong() else null
            if (recipeId != null) DestinationParams.RECIPE_DETAIL(recipeId) else null
        }
    ),
    HASHTAG_TSUKUREPOS(
        match = { uri, _ ->
            val matcher = Pattern.compile("^/tsukurepo/hashtags/(\\d+)$").matcher(uri.pathOrEmpty)
            val hashtagId = if (matcher.matches()) matcher.group(1).toLong() else null
            when {
                hashtagId != null -> DestinationParams.HASHTAG_TSUKUREPOS(hashtagId, HashtagDetailsLogReferrer.UrlScheme)
                else -> null
            }
        }
    ),
    RECIPE_SEARCH(
        match = { uri, _ ->
            val matcher = Pattern.compile("^/search/(.*)$").matcher(uri.pathOrEmpty)
            val searchKeyword = if (matcher.matches()) matcher.group(1) else null
            when {
                // "/search/" yields an empty group and so null; Uri.getPath is decoded, so
                // "/search/a/b" gives keyword "a/b".
                searchKeyword?.isNotEmpty() == true -> DestinationParams.RECIPE_SEARCH(searchKeyword)
                else -> null
            }
        }
    ),
    /**
     * Paths are compared after collapsing repeated slashes, so "//x" and "/x" are treated alike;
     * the whole uri string is passed as both the url and the base.
     */
    PS_LANDING_PAGE(
        match = { uri, _ ->
            val isUriPsAndroidApp = normalizedPath(uri.pathOrEmpty).startsWith(psAndroidAppLpPath)
            val isUriPsAndroidBirthdayCouponArticleLp =
                normalizedPath(uri.pathOrEmpty) == psAndroidBirthdayCouponArticleLpPath

            when {
                isUriPsAndroidApp && !isUriPsAndroidBirthdayCouponArticleLp -> {
                    val url = uri.toString()
                    DestinationParams.PS_LANDING_PAGE(
                        url,
                        DestinationParams.PS_LANDING_PAGE.BaseUrlType.WebUrl(url)
                    )
                }
                else -> null
            }
        }
    ),
    CATEGORY_LIST(
        params = DestinationParams.CATEGORY_LIST,
        pattern = Regex("/category/list")
    ),
    /**
     * "/category/5" and "/category/5/recipe" both give RECIPE_CATEGORY(5).
     */
    CATEGORY(
        match = { uri, _ ->
            val matcher = Pattern.compile("^/category/(\\d+)(/recipe)?$").matcher(uri.pathOrEmpty)
            val categoryId = if (matcher.matches()) matcher.group(1).toLong() else null
            if (categoryId != null) DestinationParams.RECIPE_CATEGORY(categoryId) else null
        }
    ),
    MY_FOLDER(
        match = { uri, _ ->
            when {
                uri.pathSegments.firstOrNull() == "myfolder" -> {
                    // Non-numeric values count as absent.
                    val untagged = uri.getQueryParameter("untagged")?.toLongOrNull() ?: -1
                    val tagId = uri.getQueryParameter("tag_id")?.toLongOrNull()
                    // untagged=1 wins over tag_id; "?tag_id=7" gives 7, and no usable parameter
                    // gives -1.
                    DestinationParams.MY_FOLDER(
                        tagId = when {
                            // sentinel for the untagged folder
                            untagged == 1L -> -99
                            tagId != null -> tagId
                            else -> -1
                        }
                    )
                }
                else -> null
            }
        }
    ),
    /**
     * Any path whose first segment is "reopen" matches, whatever follows it.
     */
    RE_OPEN(
        pathTorvera = DestinationParams.RE_OPEN,
        firstPathSegment = "reopen"
    ),
    /**
     * "/kitchen/data" fails the digit group here, and KITCHEN_DATA covers it.
     */
    USER_KITCHEN(
        match = { uri, _ ->
            val matcher = Pattern.compile("/kitchen/(\\d+)").matcher(uri.pathOrEmpty)
            val userId = if (matcher.matches()) matcher.group(1).toLong() else null
            if (userId != null) DestinationParams.USER_KITCHEN(userId) else null
        }
    ),
    PS_LANDING_PAGE_FOR_DYNAMIC_LINK(
        match = { uri, serverSettings ->
            when {
                uri.pathSegments.firstOrNull() == "ps_landing_page" -> {
                    when (val slug = uri.pathSegments.getOrNull(1)) {
                        // The slug only has to be present and non-empty; its value is not used
                        // afterwards.
                        null, "" -> null
                        else -> {
                            val psLandingPage = serverSettings.getUri(TorveraUrlConstants.getDefaultPsLandingPage())

                            // Starting from the server's default landing page, lp_type is appended
                            // as encoded path and every other parameter is copied as a query
                            // parameter: "?lp_type=spring&ref=a" gives base + "/spring?ref=a".
                            // getQueryParameter returns only the first value, so repeated names
                            // keep just one.
                            val landingPageWebUrl = psLandingPage.buildUpon().apply {
                                uri.queryParameterNames.forEach { name ->
                                    if (name == "lp_type") {
                                        appendEncodedPath(uri.getQueryParameter(name))
                                    } else {
                                        appendQueryParameter(name, uri.getQueryParameter(name))
                                    }
                                }
                            }.build().toString()

                            // The dynamic link itself is kept as the base URL type, apart from the
                            // rebuilt web URL.
                            DestinationParams.PS_LANDING_PAGE(
                                landingPageWebUrl,
                                DestinationParams.PS_LANDING_PAGE.BaseUrlType.DynamicLinksUrl(uri.toString())
                            )
                        }
                    }
                }
                else -> null
            }
        }
    )
    ;

    constructor(pathTorvera: DestinationParams, pathPatterns: Collection<Regex>) : this({ uri, _ ->
        val pathWithoutDomain = uri.buildUpon()
            .scheme(null)
            .authority(null)
            .build()
            .toString()

        if (pathPatterns.any { it.matches(pathWithoutDomain) }) pathTorvera else null
    })

    constructor(params: DestinationParams, pattern: Regex) : this(params, listOf(pattern))

    /**
     * Compares only the first decoded path segment and ignores the rest of the uri.
     */
    constructor(pathTorvera: DestinationParams, firstPathSegment: String) : this({ uri, _ ->
        when {
            uri.pathSegments.firstOrNull() == firstPathSegment -> pathTorvera
            else -> null
        }
    })

    companion object {
        // Computed once, when the companion is initialized.
        private val psAndroidAppLpPath = normalizedPath(TorveraUrlConstants.PS_ANDROID_APP_LP.path)
        private val psAndroidBirthdayCouponArticleLpPath =
            normalizedPath(TorveraUrlConstants.PS_ANDROID_BIRTHDAY_COUPON_ARTICLE_LP.path)

        // Collapses each run of slashes into one: "//a///b" becomes "/a/b".
        internal fun normalizedPath(path: String): String = path.replace("//+".toRegex(), "/")

        // A uri with no path gives "", so the path patterns just fail to match.
        private val Uri.pathOrEmpty: String
            get() = path ?: ""
    }
}
