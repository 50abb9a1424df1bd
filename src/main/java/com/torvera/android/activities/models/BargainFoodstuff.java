/*
 * Holds one bargain foodstuff and lets it travel between Android components as a Parcelable.
 * entityToModel copies each field from a BargainFoodstuffEntity and hands the nested products,
 * product masters and article to those classes' own entityToModel methods. The list overload
 * applies this conversion entity by entity. writeToParcel and the Parcel constructor must stay in
 * step, because a Parcel is read back strictly in the order it was written.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.BargainFoodstuffEntity;

import java.util.ArrayList;
import java.util.List;

public class BargainFoodstuff implements Parcelable {

    private int id;
    private String name;
    private String catchPhrase;
    /**
     * Initialized here so the Parcel constructor can fill it with readTypedList, which appends
     * into an existing list; entityToModel and setProducts replace it outright.
     */
    private List<BargainProduct> products = new ArrayList<>();
    private String startedOn;
    private String endedOn;
    private List<BargainProductMaster> bargainProductMasters = new ArrayList<>();
    private BargainFoodstuffArticle article;

    public BargainFoodstuff() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCatchPhrase() {
        return catchPhrase;
    }

    public void setCatchPhrase(String catchPhrase) {
        this.catchPhrase = catchPhrase;
    }

    public String getStartedOn() {
        return startedOn;
    }

    public void setStartedOn(String startedOn) {
        this.startedOn = startedOn;
    }

    public String getEndedOn() {
        return endedOn;
    }

    public void setEndedOn(String endedOn) {
        this.endedOn = endedOn;
    }

    public List<BargainProduct> getProducts() {
        return products;
    }

    public void setProducts(List<BargainProduct> products) {
        this.products = products;
    }

    public List<BargainProductMaster> getBargainProductMasters() {
        return bargainProductMasters;
    }

    public void setBargainProductMasters(List<BargainProductMaster> bargainProductMasters) {
        this.bargainProductMasters = bargainProductMasters;
    }

    public BargainFoodstuffArticle getArticle() {
        return article;
    }

    public void setArticle(BargainFoodstuffArticle article) {
        this.article = article;
    }

    /**
     * Builds a fresh model field by field; entity must not be null, or the first getter call
     * throws NullPointerException.
     */
    public static BargainFoodstuff entityToModel(BargainFoodstuffEntity entity) {
        BargainFoodstuff model = new BargainFoodstuff();
        model.id = entity.getId();
        model.name = entity.getName();
        model.catchPhrase = entity.getCatchPhrase();
        model.products = BargainProduct.entityToModel(entity.getProducts());
        model.startedOn = entity.getStartedOn();
        model.endedOn = entity.getEndedOn();
        model.bargainProductMasters = BargainProductMaster.entityToModel(entity.getBargainProductMasters());
        model.article = BargainFoodstuffArticle.entityToModel(entity.getArticle());
        return model;
    }

    /**
     * Keeps input order and always returns a new mutable list; a null list throws at the loop.
     */
    public static List<BargainFoodstuff> entityToModel(List<BargainFoodstuffEntity> entities) {
        List<BargainFoodstuff> models = new ArrayList<>();
        for (BargainFoodstuffEntity entity : entities) {
            models.add(BargainFoodstuff.entityToModel(entity));
        }
        return models;
    }

    @Override
    public int describeContents() {
        // Returning 0 tells the Parcel framework that no file descriptors are carried.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The two dates are written before the lists, unlike the field declaration order. The
        // constructor below reads in this same sequence, so reordering one side without the other
        // corrupts every later field.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.catchPhrase);
        dest.writeString(this.startedOn);
        dest.writeString(this.endedOn);
        dest.writeTypedList(this.products);
        dest.writeTypedList(this.bargainProductMasters);
        dest.writeParcelable(this.article, 0);
    }

    /**
     * Relies on the field initializers having run first, which gives readTypedList non-null lists
     * to fill.
     */
    BargainFoodstuff(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.catchPhrase = in.readString();
        this.startedOn = in.readString();
        this.endedOn = in.readString();
        in.readTypedList(this.products, BargainProduct.CREATOR);
        in.readTypedList(this.bargainProductMasters, BargainProductMaster.CREATOR);
        this.article = in.readParcelable(BargainFoodstuffArticle.class.getClassLoader());
    }

    /**
     * Android looks up this public static CREATOR field by name to rebuild instances and arrays
     * from a Parcel.
     */
    public static final Parcelable.Creator<BargainFoodstuff> CREATOR = new Parcelable.Creator<BargainFoodstuff>() {
        public BargainFoodstuff createFromParcel(Parcel source) {
            return new BargainFoodstuff(source);
        }

        public BargainFoodstuff[] newArray(int size) {
            return new BargainFoodstuff[size];
        }
    };
}
