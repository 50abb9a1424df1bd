/*
 * Carries a promotion message about bargains: an id, title, catch phrase, body text, a list of
 * shops, two integer fields and a last-visited string. It is converted from
 * BargainPromotionMessageEntity and parceled between components. The static converter copies each
 * field directly and converts shops with Shop.entityToModel. writeToParcel and the Parcel
 * constructor share one field order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.BargainPromotionMessageEntity;

import java.util.ArrayList;
import java.util.List;

public class BargainPromotionMessage implements Parcelable {
    /**
     * Fields are package-private, so code in this package may read and write them without the
     * setters.
     */
    int id;
    String title;
    String catchPhrase;
    String message;
    int withZip;
    List<Shop> shops;
    int withBargainSubscription;
    String lastVisitedAt;

    /**
     * The entity must be non-null, since its getters are called without a check. lastVisitedAt is
     * copied as the raw string, with no parsing.
     */
    public static BargainPromotionMessage entityToModel(final
            BargainPromotionMessageEntity entity) {
        final BargainPromotionMessage model = new BargainPromotionMessage();

        model.id = entity.getId();
        model.title = entity.getTitle();
        model.catchPhrase = entity.getCatchPhrase();
        model.message = entity.getMessage();
        model.withZip = entity.getWithZip();
        model.shops = Shop.entityToModel(entity.getShops());
        model.withBargainSubscription = entity.getWithBargainSubscription();
        model.lastVisitedAt = entity.getLastVisitedAt();

        return model;

    }
    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCatchPhrase() {
        return catchPhrase;
    }

    public void setCatchPhrase(String catchPhrase) {
        this.catchPhrase = catchPhrase;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public int getWithZip() {
        return withZip;
    }

    public void setWithZip(int withZip) {
        this.withZip = withZip;
    }

    public List<Shop> getShops() {
        return shops;
    }

    public void setShops(List<Shop> shops) {
        this.shops = shops;
    }

    public int getWithBargainSubscription() {
        return withBargainSubscription;
    }

    public void setWithBargainSubscription(int withBargainSubscription) {
        this.withBargainSubscription = withBargainSubscription;
    }

    public String getLastVisitedAt() {
        return lastVisitedAt;
    }

    public void setLastVisitedAt(String lastVisitedAt) {
        this.lastVisitedAt = lastVisitedAt;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields in the order the Parcel constructor reads them. Shops use writeTypedList,
     * which omits class names, so they must be read back with Shop.CREATOR at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.catchPhrase);
        dest.writeString(this.message);
        dest.writeInt(this.withZip);
        dest.writeTypedList(this.shops);
        dest.writeInt(this.withBargainSubscription);
        dest.writeString(this.lastVisitedAt);
    }

    public BargainPromotionMessage() {
    }

    /**
     * Reads the fields in writeToParcel's order. shops starts as a new ArrayList that
     * readTypedList fills from the parcel, so the unparceled model always has a mutable shops
     * list.
     */
    BargainPromotionMessage(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.catchPhrase = in.readString();
        this.message = in.readString();
        this.withZip = in.readInt();
        this.shops = new ArrayList<>();
        in.readTypedList(this.shops, Shop.CREATOR);
        this.withBargainSubscription = in.readInt();
        this.lastVisitedAt = in.readString();
    }

    /**
     * Lets Parcel and Bundle reads rebuild this type and arrays of it.
     */
    public static final Parcelable.Creator<BargainPromotionMessage> CREATOR
            = new Parcelable.Creator<BargainPromotionMessage>() {
        public BargainPromotionMessage createFromParcel(Parcel source) {
            return new BargainPromotionMessage(source);
        }

        public BargainPromotionMessage[] newArray(int size) {
            return new  BargainPromotionMessage[size];
        }
    };
}
