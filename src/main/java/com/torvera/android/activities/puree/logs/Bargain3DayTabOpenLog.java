/*
 * Builds the analytics record sent when a shop's date tab is viewed and hands it to Puree. Gson
 * writes each field under its SerializedName key. The event, table and page values are fixed,
 * while the shop id and selected date come from the caller or from a Parcel. The Parcel
 * constructor and writeToParcel must use the same order: date first, then shop id.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.api.BargainPeriod;
import com.torvera.android.activities.puree.Puree;
import com.google.gson.annotations.SerializedName;

public class Bargain3DayTabOpenLog implements Parcelable, PureeLog {

    public static final Parcelable.Creator<Bargain3DayTabOpenLog> CREATOR = new Bargain3DayTabOpenLogCreator();
    @SerializedName("event")
    private final String eventName = "date_tab.view";
    @SerializedName("table_name")
    private final String tableName = "bargain_pv";
    @SerializedName("page")
    private final String page = "shop";
    @SerializedName("shop_id")
    private final long shopId;
    @SerializedName("selected_date")
    private final String selectedDate;


    /**
     * Reads in the order writeToParcel writes: the date string, then the long id. Swapping either
     * side would misread the data. The constant fields are not parceled because their initializers
     * set them again.
     */
    Bargain3DayTabOpenLog(Parcel in) {
        this.selectedDate = in.readString();
        this.shopId = in.readLong();
    }

    public Bargain3DayTabOpenLog(long shopId, String selectedDate) {
        this.shopId = shopId;
        this.selectedDate = selectedDate;
    }

    public static void send(long shopId, BargainPeriod period) {
        // The period's date string becomes the selected_date value, so period must not be null.
        Puree.send(new Bargain3DayTabOpenLog(shopId, period.getDate()));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(selectedDate);
        out.writeLong(shopId);
    }
}
