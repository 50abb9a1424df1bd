/*
 * Gson builds a shop from the shop API's JSON, and callers read it through the getters. Only
 * getChainNameAndName derives a value: it joins the chain name and the shop name. Position arrives
 * as two doubles that read as 0.0 when the API leaves them out, so a missing location cannot be
 * told from coordinates 0,0. The announce and detail sections stay null unless their keys are
 * present.
 */
package com.torvera.android.commons.pantry.entities;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * A bargain shop as the shop API answers it; detail and the image announcement come only where the API includes them.
 */
public class ShopEntity {
    /**
     * The shop id is a long, separate from SubscribedShopEntity's int id, which sits beside the
     * shop there.
     */
    @SerializedName("id")
    private long id;

    @SerializedName("name")
    private String name;

    @SerializedName("chain_name")
    private String chainName;

    @SerializedName("latitude")
    private double latitude;

    @SerializedName("longitude")
    private double longitude;

    @SerializedName("tel")
    private String tel;

    @SerializedName("address")
    private String address;

    @SerializedName("url")
    private String url;

    @SerializedName("parking_lots")
    private String parkingLots;

    @SerializedName("opening_hour_time_range")
    private String openingHourTimeRange;

    @SerializedName("is_special_priced_product_available")
    private boolean specialPricedProductAvailable;

    @SerializedName("last_product_started")
    private String lastProductStarted;

    @SerializedName("bargain_shop_announce")
    private BargainShopImageAnnounceEntity bargainShopAnnounce;

    @SerializedName("detail")
    private BargainShopDetailEntity detail;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getChainName() {
        return chainName;
    }

    /**
     * Uses the name alone when chainName is null or empty, since TextUtils.isEmpty covers both;
     * otherwise it joins the two with one space. For example, chain "Mart" and name "East" give
     * "Mart East", while an empty chain with name "East" gives "East".
     */
    public String getChainNameAndName() {
        return TextUtils.isEmpty(chainName) ? name : chainName + " " + name;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getTel() {
        return tel;
    }

    public String getAddress() {
        return address;
    }

    public String getUrl() {
        return url;
    }

    public String getParkingLots() {
        return parkingLots;
    }

    public String getOpeningHourTimeRange() {
        return openingHourTimeRange;
    }

    public boolean isSpecialPricedProductAvailable() {
        return specialPricedProductAvailable;
    }

    public String getLastProductStarted() {
        return lastProductStarted;
    }

    public BargainShopImageAnnounceEntity getBargainShopAnnounce() {
        return bargainShopAnnounce;
    }

    public BargainShopDetailEntity getDetail() {
        return detail;
    }
}
