/*
 * Logs taps, views and closes of the bargain mail information items and banners. Each public
 * static method passes one fixed event name to a private sender, and the table name is always the
 * same. Only the event name goes into a Parcel.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.puree.Puree;
import com.google.gson.annotations.SerializedName;

public class BargainMailBannerLog implements Parcelable, PureeLog {

    public static final Parcelable.Creator<BargainMailBannerLog> CREATOR = new BargainMailBannerLogCreator();
    @SerializedName("table_name")
    private final String tableName = "bargain_mail_banner";
    @SerializedName("event")
    private final String eventName;

    /**
     * Only the event name is read back; the table name comes from its field initializer.
     */
    BargainMailBannerLog(Parcel in) {
        eventName = in.readString();
    }

    public BargainMailBannerLog(String eventName) {
        this.eventName = eventName;
    }

    /**
     * The one path to Puree for this class. The public senders cover the first and second
     * information taps, plus view, tap and close for the first and second banners.
     */
    private static void send(String eventName) {
        Puree.send(new BargainMailBannerLog(eventName));
    }

    public static void sendFirstInformationTap() {
        send("bargain_mail_first_information.tap");
    }

    public static void sendSecondInformationTap() {
        send("bargain_mail_second_information.tap");
    }

    public static void sendFirstBannerView() {
        send("bargain_mail_first_banner.view");
    }

    public static void sendFirstBannerTap() {
        send("bargain_mail_first_banner.tap");
    }

    public static void sendFirstBannerClose() {
        send("bargain_mail_first_banner.close");
    }

    public static void sendSecondBannerView() {
        send("bargain_mail_second_banner.view");
    }

    public static void sendSecondBannerTap() {
        send("bargain_mail_second_banner.tap");
    }

    public static void sendSecondBannerClose() {
        send("bargain_mail_second_banner.close");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(eventName);
    }
}
