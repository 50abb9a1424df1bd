/*
 * Maps each card type string from server JSON to the CardItem subclass that holds that card's
 * data. A caller finds the matching constant with isMatchType, then calls createCardItem so the
 * shared Gson instance turns the JSON object into that subclass. Both BARGAIN_ECONOMIC_RECIPE and
 * BARGAIN_ECONOMIC_RECIPE_WITH_MULTIPLE_PRODUCTS map to CardItemBargainEconomicRecipe, so two
 * different type strings yield the same class.
 */
package com.torvera.android.activities.models;

import com.torvera.android.activities.tools.GsonHolder;

import org.json.JSONObject;

public enum CardType {
    PICKUP("pickup", CardItemPickup.class),
    PS("ps", CardItemPs.class),
    AD("ad", CardItemAd.class),
    DAILY_RANKING("dailyranking", CardItemDailyRanking.class),
    RECIPE_ACTIVITY("recipe_activity", CardItemRecipeActivityList.class),
    DAILY_RANKING_FREE("dailyranking_free", CardItemDailyRankingFree.class),
    GENERAL_RECIPE_LIST_VERTICAL("recipe_vertical", CardItemRecipeVerticalList.class),
    GENERAL_RECIPE_LIST_HORIZONTAL("recipe_horizontal", CardItemRecipeHorizontalList.class),
    RANKING("keyword_list", CardItemRanking.class),
    GENERAL_HORIZONTAL("information", CardItemGeneralHorizontal.class),
    TIE_UP("tieup", CardItemTieUp.class),
    INFORMATION_LIST("information_list", CardItemInformationList.class),
    GENERAL_LARGE("information_banner", CardItemLarge.class),
    ONE_LINE("one_line_ad", CardItem1Line.class),
    NETWORK_AD("network_ad", CardItemNetworkAd.class),
    CLOSABLE_INFORMATION("closable_information", CardItemClosableInformation.class),
    BARGAIN_ECONOMIC_RECIPE("bargain_economic_recipe", CardItemBargainEconomicRecipe.class),
    BARGAIN_ECONOMIC_RECIPE_FOR_GUEST("bargain_economic_recipe_for_guest", CardItemBargainEconomicRecipeForGuest.class),
    BARGAIN_ECONOMIC_RECIPE_WITH_MULTIPLE_PRODUCTS("bargain_economic_recipe_with_multiple_products", CardItemBargainEconomicRecipe.class),
    RECIPE_SINGLE("recipe_single", CardItemRecipeSingle.class),
    ARTICLE_SINGLE("article", CardItemArticleSingle.class),
    ARTICLE_LARGE("article_large", CardItemArticleLarge.class),
    ARTICLE_CATEGORY("article_category", CardItemArticleCategory.class),
    ARTICLE_COLUMN("article_2column", CardItemArticleColumn.class),
    NATIVE_PS_AD("native_ps_ad", CardItemNativePsAd.class),
    ;

    private String type;
    private Class<? extends CardItem> clazz;

    /**
     * Rejects a null class when the enum is loaded. The type string is not checked, but every
     * constant supplies a non-null one, which isMatchType relies on.
     */
    CardType(String type, Class<? extends CardItem> clazz) {
        if (clazz == null) {
            throw new IllegalArgumentException("clazz must not be null");
        }

        this.type = type;
        this.clazz = clazz;
    }

    /**
     * Compares exactly and case-sensitively, so "Pickup" does not match PICKUP; a null argument
     * returns false.
     */
    public boolean isMatchType(String type) {
        return this.type.equals(type);
    }

    /**
     * Turns the JSONObject back into text and has Gson parse that text into clazz. The result is
     * returned as the CardItem base type, so callers cast it if they need the subclass.
     */
    public CardItem createCardItem(JSONObject json) {
        return GsonHolder.GSON.fromJson(json.toString(), clazz);
    }
}
