/*
 * Holds one shop subscription: its id, the Shop it points to, a registered flag and an Observable
 * of bargain top products. Instances are built from pantry entities by the static converters. They
 * are passed between Android components as Parcelables and compared by their shop alone.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.SubscribedShopEntity;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class SubscribedShop implements Parcelable {

    private int mId;
    private Shop mShop;
    private Observable<BargainTopProducts> bargainTopProductsObservable;
    /**
     * New instances start as registered, including those from entityToModel. Only setRegistered
     * and the parcel constructor change this flag.
     */
    private boolean isRegistered = true;

    public SubscribedShop() {
        // Do nothing
    }

    public int getId() {
        return mId;
    }

    public Shop getShop() {
        return mShop;
    }

    public void setId(int id) {
        mId = id;
    }

    public void setShop(Shop shop) {
        mShop = shop;
    }

    public Observable<BargainTopProducts> getBargainTopProductsObservable() {
        return bargainTopProductsObservable;
    }

    public void setBargainTopProductsObservable(Observable<BargainTopProducts> bargainTopProductsObservable) {
        this.bargainTopProductsObservable = bargainTopProductsObservable;
    }

    public boolean isRegistered() {
        return isRegistered;
    }

    public void setRegistered(boolean registered) {
        isRegistered = registered;
    }

    /**
     * Returns null for a null entity. Otherwise it copies the id and converts the nested shop
     * through Shop.entityToModel, leaving the observable null and the registered flag true.
     */
    public static SubscribedShop entityToModel(SubscribedShopEntity subscribedShopEntity) {
        SubscribedShop result = null;
        if (subscribedShopEntity != null) {
            result = new SubscribedShop();
            result.mId = subscribedShopEntity.getId();
            result.mShop = Shop.entityToModel(subscribedShopEntity.getShop());
        }
        return result;
    }

    /**
     * Always returns a new mutable list, which is empty for null or empty input. A null entry maps
     * through entityToModel to null, so the result can hold nulls.
     */
    public static List<SubscribedShop> entityToModels(List<SubscribedShopEntity> entities) {
        List<SubscribedShop> result = new ArrayList<>();
        if (entities != null && !entities.isEmpty()) {
            for (SubscribedShopEntity e : entities) {
                result.add(entityToModel(e));
            }
        }
        return result;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Writes the id, the shop and the registered flag as 1 or 0, in the same order the parcel
     * constructor reads them back. The observable is not written, so an unparcelled copy has a
     * null observable.
     */
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mId);
        out.writeParcelable(mShop, 0);
        out.writeByte(isRegistered ? (byte) 1 : (byte) 0);
    }

    SubscribedShop(Parcel in) {
        mId = in.readInt();
        mShop = in.readParcelable(Shop.class.getClassLoader());
        isRegistered = in.readByte() != 0;
    }

    public static Parcelable.Creator<SubscribedShop> CREATOR = new Parcelable.Creator<SubscribedShop>() {
        public SubscribedShop createFromParcel(Parcel in) {
            return new SubscribedShop(in);
        }

        public SubscribedShop[] newArray(int size) {
            return new SubscribedShop[size];
        }
    };

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SubscribedShop shop = (SubscribedShop) o;

        // Only mShop takes part in equality, so two subscriptions with different ids but equal
        // shops are equal. SubscribedShopList.remove matches through this.
        if (mShop != null ? !mShop.equals(shop.mShop) : shop.mShop != null) return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the shop alone to stay consistent with equals; a null shop hashes to 0.
        return mShop != null ? mShop.hashCode() : 0;
    }
}
