/*
 * Gson fills one payment option from JSON, and callers read it only through the getters; nothing
 * sets the fields afterwards.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

/** One way to pay for the premium service, as the API returns it. */
public class PremiumServicePaymentEntity {

    @SerializedName("payment_id")
    private String paymentId;
    @SerializedName("name")
    private String name;
    /**
     * The price arrives twice: price is a string as the API sends it, and price_number is an
     * integer. Nothing here checks that the two agree.
     */
    @SerializedName("price")
    private String price;
    /**
     * An absent price_number reads as 0, not as missing.
     */
    @SerializedName("price_number")
    private int priceNumber;
    @SerializedName("unit")
    private String unit;
    @SerializedName("tax_info")
    private String taxInfo;

    public String getPaymentId() {
        return paymentId;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public int getPriceNumber() {
        return priceNumber;
    }

    public String getUnit() {
        return unit;
    }

    public String getTaxInfo() {
        return taxInfo;
    }
}
