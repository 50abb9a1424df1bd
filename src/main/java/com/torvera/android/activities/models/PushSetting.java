/*
 * Parcelable model of a user's push settings: a user id and three on/off flags. entityToModel
 * copies them out of a PushSettingEntity and its configurations, and CREATOR rebuilds an instance
 * from a Parcel that writeToParcel filled as one int followed by three bytes.
 */
package com.torvera.android.activities.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.commons.pantry.entities.PushSettingEntity;

public class PushSetting implements Parcelable {

    /**
     * Android calls this to rebuild instances while unparcelling, and newArray gives an array of
     * nulls of the requested size.
     */
    public static Creator<PushSetting> CREATOR = new Creator<PushSetting>() {
        @Override
        public PushSetting createFromParcel(Parcel source) {
            return new PushSetting(source);
        }

        @Override
        public PushSetting[] newArray(int size) {
            return new PushSetting[size];
        }
    };

    private int userId;

    private boolean androidRecommendedInfo;

    private boolean receivedTsukurepo;

    private boolean kitchenReport;

    /**
     * Calls getConfigurations three times, so entity and its configurations must be non-null or a
     * NullPointerException escapes.
     */
    public static PushSetting entityToModel(PushSettingEntity entity) {
        PushSetting setting = new PushSetting();
        setting.userId = entity.getUserId();
        setting.androidRecommendedInfo = entity.getConfigurations()
                                               .isAndroidRecommendedInfo();
        setting.receivedTsukurepo = entity.getConfigurations()
                                          .isReceivedTsukurepo();
        setting.kitchenReport = entity.getConfigurations()
                                      .isKitchenReport();
        return setting;
    }

    public PushSetting() {
    }

    /**
     * Must read fields in the same order and number that writeToParcel writes them. The userId and
     * the three flags are carried.
     */
    private PushSetting(Parcel in) {
        this.userId = in.readInt();
        // Any non-zero byte reads as true, matching the 1 and 0 that writeToParcel writes.
        this.androidRecommendedInfo = in.readByte() != 0;
        this.receivedTsukurepo = in.readByte() != 0;
        this.kitchenReport = in.readByte() != 0;
    }

    public int getUserId() {
        return userId;
    }

    public boolean isAndroidRecommendedInfo() {
        return androidRecommendedInfo;
    }

    public boolean isKitchenReport() {
        return kitchenReport;
    }

    public boolean isReceivedTsukurepo() {
        return receivedTsukurepo;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes userId and the three flags. Any field added here needs a matching read in the
        // Parcel constructor.
        try {
            dest.writeInt(this.userId);
            // Booleans travel as bytes, true as 1 and false as 0, in the same order the
            // constructor reads them.
            dest.writeByte(this.androidRecommendedInfo ? (byte) 1 : (byte) 0);
            dest.writeByte(this.receivedTsukurepo ? (byte) 1 : (byte) 0);
            dest.writeByte(this.kitchenReport ? (byte) 1 : (byte) 0);
        } catch (NullPointerException e) {
            // do nothing
        }
    }
}
