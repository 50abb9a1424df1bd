/*
 * Carries a bargain recipe lead event name under a fixed table name for Gson. Its only constructor
 * rebuilds it from a Parcel.
 */
package com.torvera.android.activities.puree.logs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class BargainRecipeLead implements Parcelable, PureeLog {

    public static final Parcelable.Creator<BargainRecipeLead> CREATOR = new BargainRecipeLeadCreator();
    @SerializedName("table_name")
    private final String tableName = "bargain_recipe_lead";
    @SerializedName("event")
    private final String eventName;

    /**
     * Reads the one string that writeToParcel writes. The table name comes from its initializer.
     */
    BargainRecipeLead(Parcel in) {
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
