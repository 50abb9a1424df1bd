/*
 * Maps the sixteen wire tags of a seen feed item to enum constants. Moshi reads and writes each
 * constant by its @Json name. The constructor strings repeat those names, but Moshi does not use
 * them.
 */
package com.torvera.android.openapi.data

import com.squareup.moshi.Json

/**
 * The kind of a seen feed item: one value for each FeedItemExtraDTO.
 */
enum class FeedItemTypeDTO(private val value: String) {
    @Json(name = "contest")
    CONTEST("contest"),
    @Json(name = "cookbook")
    COOKBOOK("cookbook"),
    @Json(name = "cookbook_entry")
    COOKBOOK_ENTRY("cookbook_entry"),
    @Json(name = "cooks_carousel")
    COOKS_CAROUSEL("cooks_carousel"),
    @Json(name = "cooksnap_collection")
    COOKSNAP_COLLECTION("cooksnap_collection"),
    @Json(name = "following_cookbooks_carousel")
    FOLLOWING_COOKBOOKS_CAROUSEL("following_cookbooks_carousel"),
    /**
     * "fridge_ingredient" and "fridge_ingredients_carousel" are separate tags, and each needs its
     * own constant. The same holds for the seasonal and taste_mood pairs below.
     */
    @Json(name = "fridge_ingredient")
    FRIDGE_INGREDIENT("fridge_ingredient"),
    @Json(name = "fridge_ingredients_carousel")
    FRIDGE_INGREDIENTS_CAROUSEL("fridge_ingredients_carousel"),
    @Json(name = "my_repertoire_carousel")
    MY_REPERTOIRE_CAROUSEL("my_repertoire_carousel"),
    @Json(name = "recipe_with_cooksnaps")
    RECIPE_WITH_COOKSNAPS("recipe_with_cooksnaps"),
    @Json(name = "seasonal_ingredient_preview")
    SEASONAL_INGREDIENT_PREVIEW("seasonal_ingredient_preview"),
    @Json(name = "seasonal_ingredients_carousel")
    SEASONAL_INGREDIENTS_CAROUSEL("seasonal_ingredients_carousel"),
    @Json(name = "taste_mood_carousel")
    TASTE_MOOD_CAROUSEL("taste_mood_carousel"),
    @Json(name = "taste_mood_keyword")
    TASTE_MOOD_KEYWORD("taste_mood_keyword"),
    @Json(name = "top_cooksnapped_recipes_collection")
    TOP_COOKSNAPPED_RECIPES_COLLECTION("top_cooksnapped_recipes_collection"),
    @Json(name = "user")
    USER("user")
}
