/*
 * Lists the feed's modes, each with its own id string, and lets a mode travel in a Parcel.
 * writeToParcel writes the constant's name, not its id, and CREATOR reads it back with valueOf.
 * Renaming a constant therefore breaks reading a parcel that holds the old name, while the id
 * strings can change without that effect.
 */
package com.torvera.android.activities.consts;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeedConstants {
    public enum FeedMode implements Parcelable {
        MODE_FOLLOWING("following"),
        MODE_EVERYONE("everyone"),
        MODE_USER("user"),
        MODE_KITCHEN("kitchen"),
        FEED_DETAIL("feed_detail");
    
        public static final Creator<FeedMode> CREATOR;
        private String id;

        static {
            CREATOR = new Creator<FeedMode>() {
                public FeedMode createFromParcel(Parcel in) {
                    // valueOf throws on a name that matches no constant, and on null.
                    return FeedMode.valueOf(in.readString());
                }

                public FeedMode[] newArray(int size) {
                    return new FeedMode[size];
                }
            };
        }

        private FeedMode(String id) {
            this.id = id;
        }

        public String getId() {
            return this.id;
        }

        public int describeContents() {
            return 0;
        }

        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(name());
        }
    }
}
