/*
 * Maps the category string of a push payload to a constant. find needs an exact, case-sensitive
 * match on value, so null and unknown strings yield DEFAULT, and the empty string matches DEFAULT
 * itself.
 */
package com.torvera.android.activities.ui.navigation

enum class PushCategory(val value: String) {
    DEFAULT(""),
    INFORMATION("information"),
    RECEIVED_TSUKUREPO("tsukurepo"),
    KEYWORD("keyword"),
    RECIPE_REPORT("recipe_report"),
    KITCHEN_REPORT("kitchen_report"),
    SUPPORT_CONTACT("support_contact"),
    ZENDESK_NOTIFICATION("zendesk_notification"),
    FOOD_INGREDIENT("ingredient_food"),
    RECIPE_DETAIL("recipe_detail"),
    VISITED_HISTORY("visited_history");

    companion object {
        fun find(target: String?) : PushCategory {
            return entries.find { it.value == target } ?: DEFAULT
        }
    }
}
