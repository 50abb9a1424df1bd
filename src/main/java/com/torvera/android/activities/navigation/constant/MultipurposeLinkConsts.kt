/*
 * Maps link resource names to enum entries. toResource first turns any name starting with the
 * tokka prefix into the tokka tab entry. It then matches other names exactly against each entry's
 * id and returns null when nothing matches.
 */
package com.torvera.android.activities.navigation.constant

object MultipurposeLinkConsts {
    enum class MultipurposeLinkResource(val id: String) {
        RESOURCE_CATEGORY("category"),
        /**
         * Its id is empty, so toResource("") returns this entry instead of null.
         */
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
        RESOURCE_FEED("feed"),
        RESOURCE_KONDATE("kondate"),
        RESOURCE_RECENT_RECIPE("recent_recipe"),
        RESOURCE_CUSTOM("custom"),
        RESOURCE_APP("app"),
        RESOURCE_INGREDIENT("ingredient"),
        RESOURCE_CREATE_RECIPE("createRecipe"),
        RESOURCE_INPUT_SEARCH_KEYWORD("input_search_keyword"),
        RESOURCE_MOVE_TO_TOKKA_TAB("move_to_tokka_tab"),
        ;

        companion object {
            fun toResource(name: String): MultipurposeLinkResource? {
                // Any name prefixed with "tokka_type_" opens the tokka tab
                if (name.startsWith("tokka_type_")) return RESOURCE_MOVE_TO_TOKKA_TAB
                // Case-sensitive linear scan: "ranking" gives RESOURCE_RANKING, while "Ranking"
                // gives null.
                return values().firstOrNull { it.id == name }
            }
        }
    }
}
