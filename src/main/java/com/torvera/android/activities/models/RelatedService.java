/*
 * Holds one related app or web service entry and moves it between components through a Parcel.
 * Instances come from entityToModel, which copies a RelatedServiceEntity, or from the CREATOR,
 * which hands the Parcel to RelatedServiceCreator and from there to the package-private Parcel
 * constructor. writeToParcel and that constructor must use the same field order.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.RelatedServiceEntity;

public class RelatedService implements Parcelable {

    /**
     * Two named values for the type field; getType() can be compared with them.
     */
    public static String TYPE_APP = "application";
    public static String TYPE_SERVICE = "webservice";

    /**
     * RelatedServiceSectionList groups entries by this value and uses its default section name
     * when the value is null or empty.
     */
    private String mSection;
    private String mType;
    private String mTitle;
    private String mDescription;
    private String mImage;
    private String mContentUrl;
    private String mMarketUrl;
    private boolean mNew;
    private String mPattern;

    public String getSection() {
        return mSection;
    }

    public void setSection(String section) {
        this.mSection = section;
    }

    public String getType() {
        return mType;
    }

    public void setType(String type) {
        this.mType = type;
    }

    public String getTitle() {
        return mTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public String getDescription() {
        return mDescription;
    }

    public void setDescription(String description) {
        this.mDescription = description;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String image) {
        this.mImage = image;
    }

    public String getContentUrl() {
        return mContentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.mContentUrl = contentUrl;
    }

    public String getMarketUrl() {
        return mMarketUrl;
    }

    public void setMarketUrl(String marketUrl) {
        this.mMarketUrl = marketUrl;
    }

    public boolean getNew() {
        return mNew;
    }

    public void setNew(boolean mNew) {
        this.mNew = mNew;
    }

    public String getPattern() {
        return mPattern;
    }

    public void setPattern(String pattern) {
        this.mPattern = pattern;
    }

    /**
     * entityToModel starts from this empty instance and fills in each field.
     */
    public RelatedService() {

    }

    public static Parcelable.Creator<RelatedService> CREATOR = new RelatedServiceCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The type goes first and the section second, which is not the order of the field
        // declarations; the Parcel constructor must read the fields in exactly this order, or
        // every value after the first mismatch lands in the wrong field.
        dest.writeString(this.mType);
        dest.writeString(this.mSection);
        dest.writeString(this.mTitle);
        dest.writeString(this.mDescription);
        dest.writeString(this.mImage);
        dest.writeString(this.mContentUrl);
        dest.writeString(this.mMarketUrl);
        // A Parcel has no boolean writer here, so the flag is stored as one byte, 1 for true and 0
        // for false.
        dest.writeByte(mNew ? (byte) 1 : (byte) 0);
        dest.writeString(this.mPattern);
    }

    /**
     * Package-private so RelatedServiceCreator can call it; each read follows the write order in
     * writeToParcel.
     */
    RelatedService(Parcel in) {
        this.mType = in.readString();
        this.mSection = in.readString();
        this.mTitle = in.readString();
        this.mDescription = in.readString();
        this.mImage = in.readString();
        this.mContentUrl = in.readString();
        this.mMarketUrl = in.readString();
        // Any nonzero byte reads back as true, matching the 1 written for true.
        this.mNew = in.readByte() != 0;
        this.mPattern = in.readString();
    }

    /**
     * A null entity gives null instead of an exception. Otherwise all nine fields are copied by
     * direct assignment.
     */
    public static RelatedService entityToModel(RelatedServiceEntity entity) {
        if (entity == null) {
            return null;
        }

        RelatedService service = new RelatedService();
        service.mType = entity.getType();
        service.mSection = entity.getSection();
        service.mTitle = entity.getTitle();
        service.mDescription = entity.getDescription();
        service.mImage = entity.getImage();
        service.mContentUrl = entity.getContentUrl();
        service.mMarketUrl = entity.getMarketUrl();
        service.mNew = entity.isNew();
        service.mPattern = entity.getPattern();
        return service;
    }

}
