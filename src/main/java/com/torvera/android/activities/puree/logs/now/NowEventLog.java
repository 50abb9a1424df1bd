/*
 * Records a status event under a fixed table name and sends it through Puree. Gson uses the
 * annotated keys, and only the event name is parceled.
 */
package com.torvera.android.activities.puree.logs.now;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.puree.Puree;
import com.torvera.android.activities.puree.logs.PureeLog;
import com.google.gson.annotations.SerializedName;

public class NowEventLog implements Parcelable, PureeLog {
    public static final String TAG = NowEventLog.class.getSimpleName();
    public static final Parcelable.Creator<NowEventLog> CREATOR = new NowEventLogCreator();
    @SerializedName("table_name")
    private final String tableName = "now_status_event";
    @SerializedName("event")
    private final String eventName;

    public NowEventLog(String eventName) {
        this.eventName = eventName;
    }

    public static void send(String eventName) {
        Puree.send(new NowEventLog(eventName));
    }

    /**
     * Reads the single string that writeToParcel writes. The table name comes from its
     * initializer.
     */
    NowEventLog(Parcel in) {
        eventName = in.readString();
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
