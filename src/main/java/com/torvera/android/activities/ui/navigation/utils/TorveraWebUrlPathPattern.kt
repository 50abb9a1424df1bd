/*
 * Maps a web URL's path to an in-app destination. Each entry wraps a match function that takes the
 * Uri and the server settings and returns destination params or null. Several paths share a
 * destination: /logout and /session/logout both give Logout, and the three registration paths give
 * UserRegistration.
 */
package com.torvera.android.activities.ui.navigation.utils

import android.net.Uri
import com.torvera.android.activities.settings.ServerSettings
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import com.torvera.android.activities.ui.navigation.entity.TorveraWebDeepLinkSupportedDestinationParams

/**
 * The web URLs that open a screen of the app, tried in declaration order; each entry returns null
 * when the URL is not its own.
 */
internal enum class TorveraWebUrlPathPattern(
    val match: (Uri, ServerSettings) -> TorveraWebDeepLinkSupportedDestinationParams?
) {
    /**
     * The two anchored patterns accept /pro itself and anything under /pro/. They reject /profile,
     * which has no slash after pro and more text after it.
     */
    PRO_RECIPE(pathPatternsMatcher(listOf(Regex("^/pro$"), Regex("^/pro/.*")), DestinationParams.ProRecipe)),
    LOGIN(pathMatcher("/login", DestinationParams.LoginWithCustomTab)),
    LOGOUT(pathMatcher("/logout", DestinationParams.Logout)),
    SESSION_LOGOUT(pathMatcher("/session/logout", DestinationParams.Logout)),
    KITCHEN_DATA(pathMatcher("/kitchen/data", DestinationParams.KitchenData)),
    DAILY_ACCESS_RANKING(pathPatternsMatcher(listOf(Regex("^/premium_service/recipe_rankings")), DestinationParams.DailyAccessRanking)),
    CONTENT_SUPPORT_REQUEST_NEW(pathMatcher("/contact/support_requests/new", DestinationParams.ContentSupportRequestNew)),
    USER_REGISTRATION(
        pathPatternsMatcher(
            listOf(
                Regex("^/user/edit_provider_id"),
                Regex("^/identity/email_credential_candidates/new"),
                Regex("^/identity/phone_number_credential_candidates/new"),
            ),
            DestinationParams.UserRegistration
        )
    ),
    MY_KITCHEN(pathMatcher("/mykitchen", DestinationParams.MyKitchen)),
    RECIPE_EDITOR(pathMatcher("/recipe_editor", DestinationParams.RecipeEditor)),
    RECIPE_LIST(RecipeListMatcher),
    RECIPE(RecipeDetailMatcher),
    RECIPE_SEARCH(RecipeSearchMatcher),
    PS_LANDING_PAGE(PsLandingPageMatcher),
    CATEGORY_LIST(pathMatcher("/category/list", DestinationParams.CategoryList)),
    CATEGORY(RecipeCategoryMatcher),
    MY_FOLDER(MyFolderMatcher),
    /**
     * Looks only at the first path segment and ignores the settings: /reopen/x gives ReOpen, while
     * /x/reopen gives null.
     */
    RE_OPEN({ uri, _ -> DestinationParams.ReOpen.takeIf { uri.pathSegments.firstOrNull() == "reopen" } }),
    USER_KITCHEN(UserKitchenMatcher),
    GOIKEN_NEW(GoikenNewMatcher),
    PS_LANDING_PAGE_FOR_DYNAMIC_LINK(PsLandingPageDynamicLinksMatcher),
}
