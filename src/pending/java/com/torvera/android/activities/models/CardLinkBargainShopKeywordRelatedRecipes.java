/*
 * A CardLink subtype for the bargain-shop keyword related recipes resource. It adds a keyword, a
 * bargain shop id, and a shop-and-chain name that is set after creation. CardLinkAdapter builds it
 * from JSON, and entityToModel builds it from a LinkEntity using only url and type. Its own
 * CREATOR is bound to this class.
 */
package com.torvera.android.activities.models;

import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.commons.pantry.entities.LinkEntity;
import com.google.gson.annotations.SerializedName;

public class CardLinkBargainShopKeywordRelatedRecipes extends CardLink {

    @SerializedName(value = "keyword")
    String keyword;

    /**
     * Filled from "bargain_shop_id", and 0 when the key is absent.
     */
    @SerializedName(value = "bargain_shop_id")
    long bargainShopId;

    // only for bargain shop.
    String shopAndChainName;

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Same rule as the parent: a null or empty resource is returned as "".
     */
    @Override
    public String getResource() {
        return TextUtils.isEmpty(resource) ? "" : resource;
    }

    @Override
    public void setResource(String resource) {
        this.resource = resource;
    }

    public String getKeyword() {
        return keyword;
    }

    public long getBargainShopId() {
        return bargainShopId;
    }

    public String getShopAndChainName() {
        return shopAndChainName;
    }

    public void setShopAndChainName(String shopAndChainName) {
        this.shopAndChainName = shopAndChainName;
    }

    /**
     * As a static method this hides CardLink.entityToModel rather than overriding it, so the
     * declared class chosen at the call site decides which one runs. A null entity gives null.
     * Otherwise keyword stays null, bargainShopId stays 0 and resource stays null.
     */
    public static CardLinkBargainShopKeywordRelatedRecipes entityToModel(LinkEntity entity) {
        CardLinkBargainShopKeywordRelatedRecipes link = null;
        if (entity != null) {
            link = new CardLinkBargainShopKeywordRelatedRecipes();
            link.url = entity.getUrl();
            link.type = entity.getType();
        }
        return link;
    }

    /**
     * Bound to this class rather than CardLink.class, and Android looks it up under the name
     * CREATOR on this class.
     */
    public static final Parcelable.Creator<CardLinkBargainShopKeywordRelatedRecipes> CREATOR = new EasyParcelable.EasyCreator<>(
            CardLinkBargainShopKeywordRelatedRecipes.class);
}
