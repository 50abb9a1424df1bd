/*
 * Maps a premium-service payment option to a row in the premium_service_payment table through
 * ActiveAndroid, with one field per column. entityToModel copies an entity into a new model, and
 * entityListToModelList applies it to each element of a list. The result is not saved; persisting
 * it is left to the caller. Display text comes from toString(), which gives the price text, or
 * from a Formatter passed to toString(Formatter).
 */
package com.torvera.android.activities.models;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.torvera.android.commons.pantry.entities.PremiumServicePaymentEntity;

import java.util.ArrayList;
import java.util.List;

@Table(name = "premium_service_payment")
public class PremiumServicePayment extends Model {
    @Column(name = "payment_id")
    private String paymentId;
    @Column(name = "name")
    private String name;
    @Column(name = "price")
    private String price;
    /**
     * Numeric price kept next to the text in price; defaultFormatter prints this number, not the
     * price text.
     */
    @Column(name = "price_number")
    private int priceNumber;
    @Column(name = "unit")
    private String unit;
    @Column(name = "tax_info")
    private String taxInfo;

    public static final String COLUMN_PAYMENT_ID = "payment_id";
    public static final String COLUMN_NAME = "name";
    public static final String COLUMN_PRICE = "price";
    public static final String COLUMN_PRICE_NUMBER = "price_number";
    public static final String COLUMN_UNIT = "unit";
    public static final String COLUMN_TAX_INFO = "tax_info";

    public PremiumServicePayment() {
        super();
    }

    public PremiumServicePayment(String paymentId, String name, String price, int priceNumber, String unit, String taxInfo) {
        super();
        this.paymentId = paymentId;
        this.name = name;
        this.price = price;
        this.priceNumber = priceNumber;
        this.unit = unit;
        this.taxInfo = taxInfo;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getPriceNumber() {
        return priceNumber;
    }

    public void setPriceNumber(int priceNumber) {
        this.priceNumber = priceNumber;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getTaxInfo() {
        return taxInfo;
    }

    public void setTaxInfo(String taxInfo) {
        this.taxInfo = taxInfo;
    }

    /**
     * Copies all six fields, one setter each, into a model built by the no-arg constructor; a null
     * entity throws NullPointerException.
     */
    public static PremiumServicePayment entityToModel(PremiumServicePaymentEntity entity) {
        PremiumServicePayment out = new PremiumServicePayment();
        out.setPaymentId(entity.getPaymentId());
        out.setName(entity.getName());
        out.setPrice(entity.getPrice());
        out.setPriceNumber(entity.getPriceNumber());
        out.setUnit(entity.getUnit());
        out.setTaxInfo(entity.getTaxInfo());
        return out;
    }

    /**
     * Keeps source order and returns an empty list for an empty input; a null list throws when the
     * loop starts.
     */
    public static ArrayList<PremiumServicePayment> entityListToModelList(List<PremiumServicePaymentEntity> entities) {
        ArrayList<PremiumServicePayment> out = new ArrayList<PremiumServicePayment>();
        for (PremiumServicePaymentEntity entity : entities) {
            out.add(entityToModel(entity));
        }
        return out;
    }

    @Override
    public String toString() {
        // Anything that shows this object through toString() shows the price text, and shows null
        // if price was never set.
        return getPrice();
    }

    public static interface Formatter {
        public String format(PremiumServicePayment payment);
    }

    public static Formatter defaultFormatter() {
        return new Formatter() {
            @Override
            public String format(PremiumServicePayment payment) {
                // Joins the three values with no separators, so taxInfo "A", priceNumber 300 and
                // unit "/mo" give "A300/mo"; a null value prints as "null".
                return String.format("%s%s%s", payment.getTaxInfo(), payment.getPriceNumber(), payment.getUnit());
            }
        };
    }

    /**
     * Hands this object to the given formatter; a null formatter throws NullPointerException.
     */
    public String toString(Formatter formatter) {
        return formatter.format(this);
    }
}
