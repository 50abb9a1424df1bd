/*
 * Holds one event name and, when send is called, hands a BargainRegistrationLogs built from that
 * name to Puree.send. The class is Parcelable, so the name can travel inside a Parcel. The Parcel
 * constructor and writeToParcel must agree on the single string field.
 */
package com.torvera.android.activities.models;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.torvera.android.activities.puree.logs.BargainRegistrationLogs;
import com.torvera.android.activities.puree.Puree;

public class BargainRegistrationLogSender implements Parcelable, LogSender{
    /**
     * describe content details
     * @return
     * 	    int describe
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void send(Context context) {
        Puree.send(new BargainRegistrationLogs(eventName));
    }

    /**
     * The only state of the object and the only value carried through the Parcel. writeString and
     * readString also carry null, so a null name survives a round trip.
     */
    String eventName;

    /**
     * initializing the creator
     */
    public static final Parcelable.Creator<BargainRegistrationLogSender> CREATOR = new Creator<BargainRegistrationLogSender>() {
        @Override
        public BargainRegistrationLogSender createFromParcel(Parcel source) {
            return new BargainRegistrationLogSender(source);
        }

        @Override
        public BargainRegistrationLogSender[] newArray(int size) {
            return new BargainRegistrationLogSender[size];
        }
    };

    /**
     * constructor with parameters
     * @param source the source
     */
    private BargainRegistrationLogSender(Parcel source) {
        // Reads back exactly the one string that writeToParcel writes. Any field added later must
        // be written and read in the same order in both places.
        eventName = source.readString();
    }

    /**
     * write to parcel, see Parcelable
     * @param dest the dest
     * @param flags the flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventName);
    }

    public BargainRegistrationLogSender(String eventName) {
        this.eventName = eventName;
    }


}
