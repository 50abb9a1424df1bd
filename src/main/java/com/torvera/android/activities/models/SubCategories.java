/*
 * Maps category entities to a small Parcelable model holding an id, a title and a thumbnail. The
 * no-argument constructor is private, so instances come only from entityToModel or from a Parcel.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.CategoriesEntity;

import java.util.ArrayList;
import java.util.List;

public class SubCategories implements Parcelable {

    private int mId;
    private String mTitle;
    private String mThumbnail;

    @Override
    public int describeContents() {
        return 0;
    }

    private SubCategories() {

    }

    /**
     * The entity must be non-null, since it is read without a check. The thumbnail is set only
     * when media is present and stays null otherwise.
     */
    public static SubCategories entityToModel(CategoriesEntity topCategoriesEntity) {

        SubCategories subCategories = new SubCategories();

        subCategories.mId = topCategoriesEntity.getId();
        subCategories.mTitle = topCategoriesEntity.getTitle();

        if (topCategoriesEntity.getMedia() != null) {
            subCategories.mThumbnail = topCategoriesEntity.getMedia().getThumbnail();
        }

        return subCategories;
    }

    /**
     * Expects a non-null list. Entities are converted one by one, keeping their order.
     */
    public static List<SubCategories> entityToModel(List<CategoriesEntity> topCategoriesEntity) {

        List<SubCategories> result = new ArrayList<>();
        for (CategoriesEntity entity : topCategoriesEntity) {
            result.add(entityToModel(entity));
        }

        return result;
    }

    public int getId() {
        return mId;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes id, title, thumbnail in the order the Parcel constructor reads them back.
        dest.writeInt(this.mId);
        dest.writeString(this.mTitle);
        dest.writeString(this.mThumbnail);
    }

    public SubCategories(Parcel in) {
        this.mId = in.readInt();
        this.mTitle = in.readString();
        this.mThumbnail = in.readString();
    }

    public static final Parcelable.Creator<SubCategories> CREATOR = new Parcelable.Creator<SubCategories>() {
        public SubCategories createFromParcel(Parcel source) {
            return new SubCategories(source);
        }

        public SubCategories[] newArray(int size) {
            return new SubCategories[size];
        }
    };
}
