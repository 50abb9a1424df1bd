/*
 * Lists the link resource kinds, each bound to a fixed string id, and resolves an id string back
 * to its kind.
 */
package com.torvera.android.activities.consts;

public enum MultipurposeLinkResource {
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
    RESOURCE_FEED("feed"),
    RESOURCE_KONDATE("kondate"),
    RESOURCE_RECENT_RECIPE("recent_recipe"),
    RESOURCE_CUSTOM("custom"),
    RESOURCE_APP("app"),
    RESOURCE_INGREDIENT("ingredient"),
    RESOURCE_CREATE_RECIPE("createRecipe"),
    RESOURCE_INPUT_SEARCH_KEYWORD("input_search_keyword"),
    RESOURCE_MOVE_TO_TOKKA_TAB("move_to_tokka_tab"); //特価トピック・レシピのタブに遷移するリソース

    private String id;

    /**
     * Any id starting with "tokka_type_" maps to RESOURCE_MOVE_TO_TOKKA_TAB before the constants
     * are scanned, so "tokka_type_x" needs no constant of its own. Other ids must match a
     * constant's id exactly and case-sensitively ("Recipe" does not find RESOURCE_RECIPE). No
     * match returns null, and a null id throws NullPointerException at startsWith.
     */
    public static MultipurposeLinkResource toResource(String id) {

        if (id.startsWith("tokka_type_")) {
            return RESOURCE_MOVE_TO_TOKKA_TAB;
        }

        for (MultipurposeLinkResource resource : values()) {
            if (resource.getId().equals(id)) {
                return resource;
            }
        }

        return null;
    }

    MultipurposeLinkResource (String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
