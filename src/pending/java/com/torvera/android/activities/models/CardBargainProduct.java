/*
 * Represents a discounted product card that Gson deserializes and Parcels carry between
 * components. It also serves as log data and as a discount-note source through the two interfaces
 * it implements. toProduct copies its fields into a separate BargainProduct and converts the
 * nested shop and media through their own conversion methods. hasDiscountNote decides from the two
 * note strings whether any discount text exists. The Parcel constructor mirrors writeToParcel
 * field for field, so the two must change together.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.torvera.android.activities.puree.logs.BargainProductLogInfo;
import com.torvera.android.activities.tools.DiscountNoteProvider;
import com.google.gson.annotations.SerializedName;

public class CardBargainProduct implements Parcelable, BargainProductLogInfo, DiscountNoteProvider {

    public static final Creator<CardBargainProduct> CREATOR = new CardBargainProductCreator();
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("price")
    private int price;
    @SerializedName("tax_include")
    private boolean taxInclude;
    @SerializedName("discount_large_note")
    private String discountLargeNote;
    @SerializedName("discount_normal_note")
    private String discountNormalNote;
    @SerializedName("price_unit_and_production_area")
    private String priceUnitAndProductionArea;
    @SerializedName("bargain_shop")
    private CardShop shop;
    @SerializedName("media")
    private CardMedia media;
    /**
     * Written last in the parcel. toProduct does not copy it onto the BargainProduct.
     */
    @SerializedName("source_shop_type")
    private String sourceShopType;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getPrice() {
        return price;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    @Override
    public boolean isTaxInclude() {
        return taxInclude;
    }

    public void setTaxInclude(boolean taxInclude) {
        this.taxInclude = taxInclude;
    }

    public String getDiscountLargeNote() {
        return discountLargeNote;
    }

    public void setDiscountLargeNote(String discountLargeNote) {
        this.discountLargeNote = discountLargeNote;
    }

    public String getDiscountNormalNote() {
        return discountNormalNote;
    }

    public void setDiscountNormalNote(String discountNormalNote) {
        this.discountNormalNote = discountNormalNote;
    }

    public String getPriceUnitAndProductionArea() {
        return priceUnitAndProductionArea;
    }

    public void setPriceUnitAndProductionArea(String priceUnitAndProductionArea) {
        this.priceUnitAndProductionArea = priceUnitAndProductionArea;
    }

    @Override
    public String getSourceShopType() {
        return sourceShopType;
    }

    public void setSourceShopType(String sourceShopType) {
        this.sourceShopType = sourceShopType;
    }

    public CardShop getShop() {
        return shop;
    }

    public void setShop(CardShop shop) {
        this.shop = shop;
    }

    public CardMedia getMedia() {
        return media;
    }

    public void setMedia(CardMedia media) {
        this.media = media;
    }

    /**
     * Builds a new BargainProduct on each call. discountNormalNote is stored through
     * setDiscountSmallNote, so on the product the normal note becomes the small note.
     */
    public BargainProduct toProduct() {
        BargainProduct product = new BargainProduct();
        product.setId(id);
        product.setName(name);
        product.setPrice(price);
        product.setTaxInclude(taxInclude);
        product.setDiscountLargeNote(discountLargeNote);
        product.setDiscountSmallNote(discountNormalNote);
        product.setPriceUnitAndProductionArea(priceUnitAndProductionArea);
        // When shop or media is null, that field on the product is left unset rather than
        // dereferenced.
        if (shop != null) { product.setShop(shop.toShop()); }
        if (media != null) { product.setMedia(media.toMedia()); }
        return product;
    }

    @Override
    public boolean hasDiscountNote() {
        // Returns true when either note has text, because TextUtils.isEmpty treats null and ""
        // alike. For example, a null large note with a normal note of "10% off" gives true, while
        // both null or both empty gives false.
        return !TextUtils.isEmpty(discountLargeNote) || !TextUtils.isEmpty(discountNormalNote);
    }

    public CardBargainProduct() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeInt(this.price);
        // The tax flag is written as one byte, 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte(taxInclude ? (byte) 1 : (byte) 0);
        dest.writeString(this.discountLargeNote);
        dest.writeString(this.discountNormalNote);
        dest.writeString(this.priceUnitAndProductionArea);
        // Nested objects are written with flags 0 and with their class name, which also allows
        // null.
        dest.writeParcelable(this.shop, 0);
        dest.writeParcelable(this.media, 0);
        dest.writeString(this.sourceShopType);
    }

    /**
     * Reads id, name, price, the tax byte, the three strings, shop, media and then shop type,
     * which is the exact write order.
     */
    CardBargainProduct(Parcel in) {
        this.id = in.readString();
        this.name = in.readString();
        this.price = in.readInt();
        this.taxInclude = in.readByte() != 0;
        this.discountLargeNote = in.readString();
        this.discountNormalNote = in.readString();
        this.priceUnitAndProductionArea = in.readString();
        this.shop = in.readParcelable(CardShop.class.getClassLoader());
        this.media = in.readParcelable(CardMedia.class.getClassLoader());
        this.sourceShopType = in.readString();
    }
}
