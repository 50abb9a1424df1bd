/*
 * Wraps one recommended Shop so that a list of them can be built from entities and passed through
 * a Parcel, with the shop written as a nested Parcelable.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.RecommendedShopEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A shop that the service recommends to the user.
 */
public class BargainRecommendedShop implements Parcelable {

    private Shop shop;

    public BargainRecommendedShop(Shop shop) {
        this.shop = shop;
    }

    public Shop getShop() {
        return shop;
    }

    /**
     * A null list gives an empty list; each entity's shop goes through Shop's own converter, and
     * the order is kept.
     */
    public static List<BargainRecommendedShop> entityToModel(List<RecommendedShopEntity> entities) {
        List<BargainRecommendedShop> shops = new ArrayList<>();
        if (entities != null) {
            for (RecommendedShopEntity entity : entities) {
                shops.add(new BargainRecommendedShop(Shop.entityToModel(entity.getShop())));
            }
        }
        return shops;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable writes the shop's class name with it, so the reading side needs a class
        // loader that can find Shop.
        dest.writeParcelable(shop, flags);
    }

    public static final Creator<BargainRecommendedShop> CREATOR = new Creator<BargainRecommendedShop>() {
        @Override
        public BargainRecommendedShop createFromParcel(Parcel in) {
            // Shop's class loader is passed so that the nested shop's class can be resolved when
            // the Parcel is read.
            return new BargainRecommendedShop((Shop) in.readParcelable(Shop.class.getClassLoader()));
        }

        @Override
        public BargainRecommendedShop[] newArray(int size) {
            return new BargainRecommendedShop[size];
        }
    };
}
