/*
 * Carries a keyword that can travel inside an Intent or Bundle as a Parcelable and, when send is
 * called, hands it to BargainLeadLogs.logKeyword; the context argument is not used.
 */
package com.torvera.android.activities.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.puree.logs.BargainLeadLogs;

public class HakariLogSender implements Parcelable, LogSender {

    public static final Creator<HakariLogSender> CREATOR = new Creator<HakariLogSender>() {
        @Override
        public HakariLogSender createFromParcel(Parcel in) {
            return new HakariLogSender(in);
        }

        @Override
        public HakariLogSender[] newArray(int size) {
            return new HakariLogSender[size];
        }
    };

    private String keyword;

    public HakariLogSender(String keyword) {
        this.keyword = keyword;
    }

    @Override
    public void send(Context context) {
        BargainLeadLogs.logKeyword(keyword);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The keyword is the only value written, and the private Parcel constructor reads it back
        // from the same position; any added field must be written and read in the same order.
        dest.writeString(keyword);
    }


    private HakariLogSender(Parcel in) {
        keyword = in.readString();
    }
}
