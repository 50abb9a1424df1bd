/*
 * Records the result and detail of a token request under a fixed table name and sends it through
 * Puree. Both strings are parceled, result first, and the Parcel constructor reads them back in
 * that same order.
 */
package com.torvera.android.activities.puree.logs.now;

import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.puree.Puree;
import com.torvera.android.activities.puree.logs.PureeLog;
import com.google.gson.annotations.SerializedName;

public class NowGetTokenLog implements Parcelable, PureeLog {
    public static final String TAG = NowGetTokenLog.class.getSimpleName();
    public static final Parcelable.Creator<NowGetTokenLog> CREATOR = new NowGetTokenLogCreator();
    @SerializedName("table_name")
    private final String tableName = "now_get_token_result";
    @SerializedName("result")
    private final String result;
    @SerializedName("detail")
    private final String detail;

    public NowGetTokenLog(String result, String detail) {
        this.result = result;
        this.detail = detail;
    }

    /**
     * Order must match writeToParcel: result, then detail.
     */
    NowGetTokenLog(Parcel in) {
        result = in.readString();
        detail = in.readString();
    }

    public static void send(String result, String detail) {
        Puree.send(new NowGetTokenLog(result, detail));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(result);
        out.writeString(detail);
    }
}
