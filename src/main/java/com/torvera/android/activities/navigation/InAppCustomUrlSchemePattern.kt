/*
 * Maps an incoming Uri with the torvera scheme to an in-app destination. Each entry compares the
 * Uri's host and, if it has a path pattern, matches the path with android.os.PatternMatcher.
 * Entries without a pattern accept any path on their host. matchedScheme tries the entries in
 * declaration order and returns the first match, or null when none matches.
 */
package com.torvera.android.activities.navigation

import android.net.Uri
import android.os.PatternMatcher

enum class InAppCustomUrlSchemePattern(private val host: String, private val pathPattern: String? = null, private val pathPatternType: Int = 0) {
    SEARCH("search", "/", PatternMatcher.PATTERN_PREFIX),
    RECIPE_DETAIL("recipe", "/", PatternMatcher.PATTERN_PREFIX),
    WEB("web", "/", PatternMatcher.PATTERN_PREFIX),
    RECEIVED_TSUKUREPO("tsukurepo"),
    KITCHEN_REPORT("kitchen_report"),
    RECIPE_REPORT("recipe_report", "/.*", PatternMatcher.PATTERN_SIMPLE_GLOB),
    NEWS("news"),
    HA_CONTEST("ha_recipe_contest", "/.*", PatternMatcher.PATTERN_SIMPLE_GLOB),
    DELICIOUS_WAY("delicious_way", "/.*", PatternMatcher.PATTERN_SIMPLE_GLOB),
    KEYWORD_RANKING("trend_keyword"),
    HOT_RECIPE("hot_recipes"),
    RECIPE_CATEGORY("category", "/.*", PatternMatcher.PATTERN_SIMPLE_GLOB),
    PS_LANDING_PAGE("ps_landing_page", "/.*", PatternMatcher.PATTERN_SIMPLE_GLOB),
    DAILY_ACCESS_RANKING("daily_access_ranking"),
    PREMIUM_KONDATE("premium_kondate"),
    PREMIUM_CATEGORIES("premium_categories"),
    RECIPE_CONTEST("recipe_content"),
    HONOR_RECIPES("honor_recipes"),
    HOME("home"),
    ACCOUNT_SWITCHING("account_switching"),
    LAUNCH("launch", "/", PatternMatcher.PATTERN_PREFIX),
    INPUT_SEARCH_KEYWORD("input_search_keyword", "/.*", PatternMatcher.PATTERN_SIMPLE_GLOB),
    /**
     * Both campaign entries use the same host, so only the literal path tells them apart; a
     * campaign Uri with any other path matches neither entry.
     */
    CAMPAIGN_VALENTINE2021("campaign", "/valentine2021", PatternMatcher.PATTERN_LITERAL),
    CAMPAIGN_SPRING2021("campaign", "/spring2021", PatternMatcher.PATTERN_LITERAL);

    companion object {
        private const val SCHEME = "torvera"

        @JvmStatic
        fun matchedScheme(uri: Uri): InAppCustomUrlSchemePattern? =
            InAppCustomUrlSchemePattern.values().firstOrNull { it.match(uri) }
    }

    private fun match(uri: Uri): Boolean {
        if (pathPattern == null) {
            return uri.scheme == SCHEME && uri.host == host
        }
        val pm = PatternMatcher(pathPattern, pathPatternType)
        return uri.scheme == SCHEME && uri.host == host && pm.match(uri.path)
    }
}
