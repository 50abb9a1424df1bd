/*
 * Carries a product section's icon and text, built from its entity or set through setters, and
 * moves it through a Parcel. The write and read sides both use the order icon first, then text,
 * and must be kept in step.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.BargainProductSectionEntity;

/**
 * The section of a shop's offers that a bargain product belongs to: its icon and its text.
 */
public class BargainProductSection implements Parcelable {
    private String icon;
    private String text;

    public BargainProductSection() {
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns null for a null entity.
     */
    public static BargainProductSection entityToModel(BargainProductSectionEntity entity) {
        // Checked first, so a missing section gives a null model instead of an exception from the
        // getters below.
        if (entity == null) {
            return null;
        }
        BargainProductSection section = new BargainProductSection();
        section.icon = entity.getIcon();
        section.text = entity.getText();
        return section;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Icon, then text; the Parcel constructor reads them in this order, and writeString
        // carries null values through as null.
        dest.writeString(icon);
        dest.writeString(text);
    }

    BargainProductSection(Parcel in) {
        icon = in.readString();
        text = in.readString();
    }

    /**
     * Used by Android to rebuild sections, and arrays of them, from a Parcel.
     */
    public static final Parcelable.Creator<BargainProductSection> CREATOR = new Parcelable.Creator<BargainProductSection>() {
        public BargainProductSection createFromParcel(Parcel in) {
            return new BargainProductSection(in);
        }

        public BargainProductSection[] newArray(int size) {
            return new BargainProductSection[size];
        }
    };
}
