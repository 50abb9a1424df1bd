/*
 * Maps the resource part of a multipurpose link to an enum constant by its string id. The outer
 * class only scopes the enum.
 */
package com.torvera.android.activities.ui.navigation.constant

class MultipurposeLinkConsts {
    enum class MultipurposeLinkResource(val id: String) {
        RESOURCE_CATEGORY("category"),
        RESOURCE_EMPTY(""),
        RESOURCE_RECIPE("recipe"),
        RESOURCE_MYFOLDER("myfolder"),
        RESOURCE_MYFOLDER_SEARCH("myfolderSearch"),
        RESOURCE_KITCHEN_EDIT("kitchenEdit"),
        RESOURCE_HISTORY("history"),
        RESOURCE_KITCHEN("kitchen"),
        RESOURCE_SEARCH("search"),
        RESOURCE_DAILY_RANKING("dailyranking"),
        RESOURCE_RANKING("ranking"),
        RESOURCE_HOT("hot"),
        RESOURCE_HONOUR("honour"),
        RESOURCE_NEWS("news"),
        RESOURCE_KONDATE("kondate"),

        RESOURCE_RECENT_RECIPE("recent_recipe"),
        RESOURCE_CUSTOM("custom"),
        RESOURCE_APP("app"),
        RESOURCE_INGREDIENT("ingredient"),
        RESOURCE_CREATE_RECIPE("createRecipe"),
        RESOURCE_INPUT_SEARCH_KEYWORD("input_search_keyword");

        companion object {
            /**
             * Scans every constant in declaration order and returns the first whose id equals name
             * exactly, or null when none match. Matching is case-sensitive, so "myfolderSearch"
             * gives RESOURCE_MYFOLDER_SEARCH while "myfoldersearch" gives null.
             */
            fun toResource(name: String): MultipurposeLinkResource? {
                for (e in values()) {
                    if (e.id == name) return e
                }
                return null
            }
        }
    }
}
