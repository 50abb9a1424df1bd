/*
 * Gson fills the fields from the server's JSON by their serialized names, and the getters only
 * read them back. No field is checked or defaulted, so a list, nested object or text missing from
 * the JSON reads as null, and a missing id reads as 0. The sale period's start and end stay the
 * server's strings and are not parsed.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bargain foodstuff as the server sends it: its products on sale, the masters that picture it and its article.
 */
public class BargainFoodstuffEntity {
    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String name;

    @SerializedName("catch_phrase")
    private String catchPhrase;

    @SerializedName("products")
    private List<BargainProductEntity> products;

    @SerializedName("started_on")
    private String startedOn;

    @SerializedName("ended_on")
    private String endedOn;

    @SerializedName("bargain_product_masters")
    private List<BargainProductMasterEntity> bargainProductMasters;

    @SerializedName("article")
    private BargainFoodstuffArticleEntity article;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCatchPhrase() {
        return catchPhrase;
    }

    public List<BargainProductEntity> getProducts() {
        return products;
    }

    public String getStartedOn() {
        return startedOn;
    }

    public String getEndedOn() {
        return endedOn;
    }

    public List<BargainProductMasterEntity> getBargainProductMasters() {
        return bargainProductMasters;
    }

    public BargainFoodstuffArticleEntity getArticle() {
        return article;
    }
}
