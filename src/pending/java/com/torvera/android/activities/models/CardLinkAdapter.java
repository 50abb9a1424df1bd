/*
 * Gson deserializer for CardLink that reads each key by hand from the JSON object. When the
 * resource equals RESOURCE_BARGAIN_SHOP_KEYWORD_RELATED_RECIPES it returns a
 * CardLinkBargainShopKeywordRelatedRecipes carrying keyword and bargain_shop_id; for any other
 * resource it returns the plain CardLink.
 */
package com.torvera.android.activities.models;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;

public class CardLinkAdapter implements JsonDeserializer<CardLink> {
    @Override
    public CardLink deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // getAsJsonObject throws IllegalStateException when the element is not a JSON object.
        JsonObject jsonObject = json.getAsJsonObject();
        CardLink cardLink = new CardLink();
        // The chained assignment keeps resource in a local variable for the subtype check further
        // down.
        String resource = cardLink.resource = getStringIfExists("resource", jsonObject);
        cardLink.type = getStringIfExists("type", jsonObject);
        cardLink.url = getStringIfExists("url", jsonObject);
        cardLink.id = getIntIfExists("id", jsonObject);

        // Each array element must be readable as a string, otherwise getAsString throws.
        if (jsonObject.has("keywords")) {
            cardLink.keywords = new ArrayList<String>();
            for (JsonElement keyword : jsonObject.get("keywords").getAsJsonArray()) {
                cardLink.keywords.add(keyword.getAsString());
            }
        }

        CardLink result;
        // With the constant on the left of equals, a missing resource (null) falls through to the
        // plain link without a null check.
        if (CardLink.RESOURCE_BARGAIN_SHOP_KEYWORD_RELATED_RECIPES.equals(resource)) {
            CardLinkBargainShopKeywordRelatedRecipes bargainResult = new CardLinkBargainShopKeywordRelatedRecipes();
            // Only resource and type are copied from the plain link into the subclass instance.
            bargainResult.resource = cardLink.resource;
            bargainResult.type = cardLink.type;

            bargainResult.keyword = getStringIfExists("keyword", jsonObject);
            // The value is read as an int and widened into the long field, and an absent key gives
            // 0.
            bargainResult.bargainShopId = getIntIfExists("bargain_shop_id", jsonObject);
            result = bargainResult;
        } else
            result = cardLink;
        return result;
    }

    /**
     * An absent key gives null, the same value an unset reference field holds.
     */
    String getStringIfExists(String key, JsonObject jsonObject){
        return jsonObject.has(key) ? jsonObject.get(key).getAsString() : null;
    }

    /**
     * An absent key gives 0, the same as an unset int field.
     */
    int getIntIfExists(String key, JsonObject jsonObject){
        return jsonObject.has(key) ? jsonObject.get(key).getAsInt() : 0;
    }

}
