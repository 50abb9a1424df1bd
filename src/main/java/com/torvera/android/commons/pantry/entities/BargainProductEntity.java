/*
 * Gson fills each field from the JSON key named in its annotation, and the getters return it
 * unchanged, with no parsing or checks. The entity nests itself: products holds more objects of
 * this same class, each of which may hold its own list, so the JSON can form a tree. Keys absent
 * from a response read as null for objects, lists and text, 0 for price and false for tax_include,
 * so a missing price can't be told from a zero one.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A bargain product (an offer, coupon or leaflet item) as the bargain APIs answer it.
 */
public class BargainProductEntity {
    /**
     * The id is text here, while several other bargain entities use numeric ids.
     */
    @SerializedName("id")
    private String id;

    @SerializedName("source_type")
    private String sourceType;

    @SerializedName("name")
    private String name;

    @SerializedName("comment")
    private String comment;

    /**
     * Held as an int, so a JSON price with a fraction fails to parse.
     */
    @SerializedName("price")
    private int price;

    @SerializedName("keyword")
    private String keyword;

    /**
     * Kept as the server's text; nothing here turns starts or ends into dates.
     */
    @SerializedName("starts")
    private String starts;

    @SerializedName("ends")
    private String ends;

    @SerializedName("price_unit_and_production_area")
    private String priceUnitAndProductionArea;

    /**
     * False both when the JSON says false and when the key is absent.
     */
    @SerializedName("tax_include")
    private boolean taxInclude;

    @SerializedName("recipe")
    private RecipeEntity recipe;

    @SerializedName("discount_large_note")
    private String discountLargeNote;

    @SerializedName("discount_small_note")
    private String discountSmallNote;

    @SerializedName("product_section")
    private BargainProductSectionEntity productSection;

    @SerializedName("condition")
    private String condition;

    @SerializedName("shop")
    private ShopEntity shop;

    @SerializedName("link")
    private LinkEntity link;

    @SerializedName("detail_image_url")
    private String detailImageUrl;

    @SerializedName("title")
    private String title;

    @SerializedName("discount_prefix_lead")
    private String discountPrefixLead;

    @SerializedName("discount_prefix_note")
    private String discountPrefixNote;

    @SerializedName("label")
    private BargainProductLabelEntity label;

    @SerializedName("media")
    private MediaEntity media;

    /**
     * Same class as this one, read recursively by Gson; a missing key leaves null, not an empty
     * list.
     */
    @SerializedName("products")
    private List<BargainProductEntity> products;

    public String getId() {
        return id;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getName() {
        return name;
    }

    public String getComment() {
        return comment;
    }

    public int getPrice() {
        return price;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getStarts() {
        return starts;
    }

    public String getEnds() {
        return ends;
    }

    public String getPriceUnitAndProductionArea() {
        return priceUnitAndProductionArea;
    }

    public boolean isTaxInclude() {
        return taxInclude;
    }

    public RecipeEntity getRecipe() {
        return recipe;
    }

    public String getDiscountLargeNote() {
        return discountLargeNote;
    }

    public String getDiscountSmallNote() {
        return discountSmallNote;
    }

    public BargainProductSectionEntity getProductSection() {
        return productSection;
    }

    public String getCondition() {
        return condition;
    }

    public ShopEntity getShop() {
        return shop;
    }

    public LinkEntity getLink() {
        return link;
    }

    public String getDetailImageUrl() {
        return detailImageUrl;
    }

    public String getTitle() {
        return title;
    }

    public String getDiscountPrefixLead() {
        return discountPrefixLead;
    }

    public String getDiscountPrefixNote() {
        return discountPrefixNote;
    }

    public BargainProductLabelEntity getLabel() {
        return label;
    }

    public MediaEntity getMedia() {
        return media;
    }

    public List<BargainProductEntity> getProducts() {
        return products;
    }
}
