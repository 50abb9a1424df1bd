/*
 * Models a season category tree: each node has an id, title, message, optional thumbnail and a
 * list of child nodes of the same type. entityToModel builds the tree recursively, and Parcel
 * read/write recurse through readList and writeList. Instances come only from entityToModel or
 * CREATOR, because the no-argument constructor is private.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.SeasonCategoriesEntity;

import java.util.ArrayList;
import java.util.List;

public class SeasonCategories implements Parcelable {
    private int mId;
    private String mTitle;
    private String mMessage;
    private String mThumbnail;
    private List<SeasonCategories> mSubCategories;

    public static Parcelable.Creator<SeasonCategories> CREATOR = new Parcelable.Creator<SeasonCategories>() {

        @Override
        public SeasonCategories createFromParcel(Parcel source) {
            return new SeasonCategories(source, 0);
        }

        @Override
        public SeasonCategories[] newArray(int size) {
            return new SeasonCategories[size];
        }
    };

    /**
     * The flags are ignored, and the work is delegated to the private reader.
     */
    public SeasonCategories(Parcel in, int flags) {
        this(in);
    }

    /**
     * A new list is created before readList fills it. Each nested element is rebuilt through this
     * class's CREATOR, so the whole subtree is restored recursively.
     */
    private SeasonCategories(Parcel in) {
        this.mId = in.readInt();
        this.mTitle = in.readString();
        this.mMessage = in.readString();
        this.mThumbnail = in.readString();
        this.mSubCategories = new ArrayList<SeasonCategories>();
        in.readList(this.mSubCategories, SeasonCategories.class.getClassLoader());
    }

    private SeasonCategories() {}


    /**
     * Recurses into every child entity, depth first, keeping their order. Neither e nor
     * getSubCategories is null-checked, so a null entity or a null child list throws
     * NullPointerException. The thumbnail stays null when there is no media.
     */
    public static SeasonCategories entityToModel(SeasonCategoriesEntity e) {
        SeasonCategories m = new SeasonCategories();
        m.mId = e.getId();
        m.mTitle = e.getTitle();
        m.mMessage = e.getMessage();

        if (e.getMedia() != null) {
            m.mThumbnail = e.getMedia().getThumbnail();
        }

        m.mSubCategories = new ArrayList<SeasonCategories>();
        for (SeasonCategoriesEntity se : e.getSubCategories()) {
            SeasonCategories ss = SeasonCategories.entityToModel(se);
            m.mSubCategories.add(ss);
        }

        return m;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getId() {
        return mId;
    }

    public String getMessage() {
        return mMessage;
    }

    public List<SeasonCategories> getSubCategories() {
        return mSubCategories;
    }

    public String getThumbnail() {
        return mThumbnail;
    }

    public String getTitle() {
        return mTitle;
    }

    /**
     * Fields are written in the same order the private constructor reads them, with the subtree
     * last through writeList.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.mId);
        dest.writeString(this.mTitle);
        dest.writeString(this.mMessage);
        dest.writeString(this.mThumbnail);
        dest.writeList(this.mSubCategories);
    }

}
