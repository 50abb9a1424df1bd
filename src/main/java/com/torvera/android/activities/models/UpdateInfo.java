/*
 * Immutable holder for one update-notes page, passed between components as a Parcelable. The three
 * strings are set once in the constructor and carried through the parcel as they are. A null
 * survives the round trip, because writeString and readString both accept null.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One page of the update notes: the name of its image among the app's drawables, a title and a description.
 */
public class UpdateInfo implements Parcelable {
    private final String imageName;
    private final String title;
    private final String description;

    public UpdateInfo(String imageName, String title, String description) {
        this.imageName = imageName;
        this.title = title;
        this.description = description;
    }

    public String getImageName() {
        return imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageName);
        dest.writeString(title);
        dest.writeString(description);
    }

    public static final Creator<UpdateInfo> CREATOR = new Creator<UpdateInfo>() {
        @Override
        public UpdateInfo createFromParcel(Parcel source) {
            // Java evaluates arguments left to right, so the reads return imageName, title and
            // description in the order writeToParcel wrote them.
            return new UpdateInfo(source.readString(), source.readString(), source.readString());
        }

        @Override
        public UpdateInfo[] newArray(int size) {
            return new UpdateInfo[size];
        }
    };
}
