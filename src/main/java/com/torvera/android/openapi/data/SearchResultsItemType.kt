/*
 * Eighteen search-result tags, each read and written by its @Json name. The constructor strings
 * repeat those names, but Moshi does not use them.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * The "type" tag of each search result item: one value for each SearchResultsItemDTO.
 */
enum class SearchResultsItemType(private val value: String) {
    /**
     * Moshi's default enum adapter throws on an unlisted tag. One unknown item type in a result
     * therefore fails that result's parsing, so every new server tag needs a constant here.
     */
    @Json(name = "add_recipe_prompt")
    ADD_RECIPE_PROMPT("add_recipe_prompt"),
    @Json(name = "bookmarks")
    BOOKMARKS("bookmarks"),
    @Json(name = "delicious_ways")
    DELICIOUS_WAYS("delicious_ways"),
    @Json(name = "expanded_q2q")
    EXPANDED_Q2Q("expanded_q2q"),
    @Json(name = "latest_ukrainian_recipes_banner")
    LATEST_UKRAINIAN_RECIPES_BANNER("latest_ukrainian_recipes_banner"),
    @Json(name = "library_recipes")
    LIBRARY_RECIPES("library_recipes"),
    @Json(name = "popular_promo_recipe")
    POPULAR_PROMO_RECIPE("popular_promo_recipe"),
    @Json(name = "premium_banner")
    PREMIUM_BANNER("premium_banner"),
    @Json(name = "premium_recipe")
    PREMIUM_RECIPE("premium_recipe"),
    @Json(name = "premium_teaser_banner")
    PREMIUM_TEASER_BANNER("premium_teaser_banner"),
    /**
     * "recipe", "premium_recipe" and "popular_promo_recipe" are distinct tags, each with its own
     * constant.
     */
    @Json(name = "recipe")
    RECIPE("recipe"),
    @Json(name = "referral_banner")
    REFERRAL_BANNER("referral_banner"),
    @Json(name = "spelling_suggestion")
    SPELLING_SUGGESTION("spelling_suggestion"),
    @Json(name = "subscription_message")
    SUBSCRIPTION_MESSAGE("subscription_message"),
    @Json(name = "tips")
    TIPS("tips"),
    /**
     * "title" here is an item type tag, not a field name.
     */
    @Json(name = "title")
    TITLE("title"),
    @Json(name = "visual_guides")
    VISUAL_GUIDES("visual_guides"),
    @Json(name = "your_searched_recipes")
    YOUR_SEARCHED_RECIPES("your_searched_recipes")
}
