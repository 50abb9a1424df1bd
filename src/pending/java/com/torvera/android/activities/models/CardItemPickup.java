/*
 * Holds a pickup card: a label, a pickup entry, a footer, a related bargain product and a flag for
 * whether the impression log was sent. Gson maps the annotated JSON keys onto these fields.
 * Everything passes through an Android Parcel. writeToParcel appends the fields after the parent's
 * data, and the private Parcel constructor, reached only through CREATOR, reads them back in the
 * same order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CardItemPickup extends CardItem implements Parcelable {
    @SerializedName("label")
    String label;
    @SerializedName("pickup")
    CardPickup pickup;
    @SerializedName("footer")
    CardFooter cardFooter;
    @SerializedName("bargain_related_product")
    CardBargainProduct bargainRelatedProduct;
    /**
     * Not tied to a SerializedName key. It starts false, is carried through the parcel as one
     * byte, and is changed only through setSentImpLog.
     */
    private boolean isSentImpLog = false;

    public CardItemPickup() {
        super(CardType.PICKUP);
    }

    /**
     * Lets a caller build this same layout under a card type other than PICKUP.
     */
    public CardItemPickup(CardType type) {
        super(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(label);
        dest.writeParcelable(pickup, 0);
        dest.writeParcelable(cardFooter, 0);
        dest.writeParcelable(bargainRelatedProduct, 0);
        // The flag is written as the byte 1 or 0. The reader treats any non-zero byte as true, so
        // a stored 1 comes back as true.
        dest.writeByte(isSentImpLog ? (byte) 1 : (byte) 0);
    }

    /**
     * This constructor is private, so only CREATOR in this class can rebuild a card from a parcel.
     * Other classes have to go through CREATOR.
     */
    private CardItemPickup(Parcel in) {
        super(in);
        this.label = in.readString();
        this.pickup = in.readParcelable(CardPickup.class.getClassLoader());
        this.cardFooter = in.readParcelable(CardFooter.class.getClassLoader());
        this.bargainRelatedProduct = in.readParcelable(CardBargainProduct.class.getClassLoader());
        this.isSentImpLog = (in.readByte() != 0);
    }

    public static final Parcelable.Creator<CardItemPickup> CREATOR = new Parcelable.Creator<CardItemPickup>() {
        @Override
        public CardItemPickup createFromParcel(Parcel source) {
            return new CardItemPickup(source);
        }

        @Override
        public CardItemPickup[] newArray(int size) {
            return new CardItemPickup[size];
        }
    };

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public CardPickup getPickup() {
        return pickup;
    }

    public void setPickup(CardPickup pickup) {
        this.pickup = pickup;
    }

    public CardFooter getCardFooter() {
        return cardFooter;
    }

    public void setCardFooter(CardFooter cardFooter) {
        this.cardFooter = cardFooter;
    }

    public CardBargainProduct getBargainRelatedProduct() {
        return bargainRelatedProduct;
    }

    public void setBargainRelatedProduct(CardBargainProduct bargainRelatedProduct) {
        this.bargainRelatedProduct = bargainRelatedProduct;
    }

    public boolean isSentImpLog() {
        return isSentImpLog;
    }

    public void setSentImpLog(boolean sentImpLog) {
        isSentImpLog = sentImpLog;
    }
}
