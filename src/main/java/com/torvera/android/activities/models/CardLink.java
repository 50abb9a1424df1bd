/*
 * Holds a card's link target as Gson reads it from JSON: a url, a type, a resource tag, an id and
 * a keyword list. It travels between Android components as a Parcelable through EasyParcelable's
 * creator. It can also be built from a LinkEntity, which supplies only url and type. The RESOURCE_
 * constants are the values the resource field is compared against, and CardLinkAdapter returns a
 * subclass when resource equals RESOURCE_BARGAIN_SHOP_KEYWORD_RELATED_RECIPES.
 */
package com.torvera.android.activities.models;

import android.annotation.SuppressLint;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.commons.pantry.entities.LinkEntity;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CardLink extends EasyParcelable {
    /**
     * Equals what getResource returns for a null or empty resource, so it can be compared directly
     * with that result.
     */
    public static final String RESOURCE_EMPTY = "";
    public static final String RESOURCE_APP = "app";
    public static final String RESOURCE_RECIPE = "recipe";
    public static final String RESOURCE_HOT = "hot";
    public static final String RESOURCE_NEWS = "news";
    public static final String RESOURCE_RANKING = "ranking";
    public static final String RESOURCE_DAILY_RANKING = "dailyranking";
    public static final String RESOURCE_HISTORY = "history";
    public static final String RESOURCE_MYFOLDER = "myfolder";
    public static final String RESOURCE_RECENT_RECIPE = "recent_recipe";
    public static final String RESOURCE_PICKUP = "pickup";
    public static final String RESOURCE_SEARCH = "search";
    public static final String RESOURCE_CUSTOM = "custom";
    public static final String RESOURCE_KITCHEN_EDIT = "kitchenEdit";
    public static final String RESOURCE_BARGAIN_SHOP_KEYWORD_RELATED_RECIPES = "bargain_shop_keyword_related_recipes";
    public static final String RESOURCE_HONOUR = "honour";

    public static final String TYPE_INAPP = "inApp";

    /**
     * The fields are package-private so that CardLinkAdapter and the subclass in this package can
     * assign them directly.
     */
    @SerializedName(value = "url")
    String url;

    @SerializedName(value = "type")
    String type;

    @SerializedName(value = "resource")
    String resource;

    /**
     * Stays 0 when the JSON has no "id", because the adapter's getIntIfExists returns 0 for absent
     * keys.
     */
    @SerializedName(value = "id")
    int id;

    @SerializedName(value = "keywords")
    List<String> keywords;

    public CardLink() {}

    /**
     * Sets only type and url, so resource and keywords stay null and id stays 0.
     */
    @Deprecated
    @SuppressLint("Deprecated")
    public CardLink(String type, String url) {
        this.url = url;
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Never returns null: a null or empty resource comes back as "", so callers can call equals on
     * the result without a null check.
     */
    public String getResource() {
        return TextUtils.isEmpty(resource) ? "" : resource;
    }

    public void setResource(String resource) {
        this.resource = resource;
    }

    public int getId() {
        return id;
    }

    public List<String> getKeywords() {
        return keywords;
    }

    public void setKeywords(List<String> keywords) {
        this.keywords = keywords;
    }

    /**
     * Returns null for a null entity. Otherwise it copies only url and type, which leaves resource
     * null (getResource gives ""), id 0 and keywords null.
     */
    public static CardLink entityToModel(LinkEntity entity) {
        CardLink link = null;
        if (entity != null) {
            link = new CardLink();
            link.url = entity.getUrl();
            link.type = entity.getType();
        }
        return link;
    }

    /**
     * Android finds the Parcelable factory by the name CREATOR, and this one is an
     * EasyParcelable.EasyCreator bound to CardLink.class.
     */
    public static final Parcelable.Creator<CardLink> CREATOR = new EasyParcelable.EasyCreator<>(CardLink.class);
}
