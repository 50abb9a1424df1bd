/*
 * Wraps a single link's URL from the links entity; the model is immutable, and its Parcel form is
 * that one string.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.LinksEntity;

/** One link of a recipe's links: its URL. */
public class Link implements Parcelable {

    public static final Creator<Link> CREATOR = new Creator<Link>() {
        @Override
        public Link createFromParcel(Parcel in) {
            // Reads the one string that writeToParcel writes and passes it to the private
            // constructor.
            return new Link(in.readString());
        }

        @Override
        public Link[] newArray(int size) {
            return new Link[size];
        }
    };

    private final String href;

    private Link(String href) {
        this.href = href;
    }

    /** A null entity gives null. */
    public static Link entityToModel(LinksEntity.Link entity) {
        // A non-null entity's href is copied as it is, even when it is null.
        return entity == null ? null : new Link(entity.getHref());
    }

    public String getHref() {
        return href;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(href);
    }
}
