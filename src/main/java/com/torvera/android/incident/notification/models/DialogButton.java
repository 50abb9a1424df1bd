/*
 * Models one button of an incident dialog, built from JSON and carried across a Parcel.
 * fromJsonArray turns an array into buttons and skips entries that are not objects. The
 * isPositive, isNeutral and isNegative checks compare the type string exactly. writeToParcel and
 * CREATOR must keep the same field order, label, url, type, for a button to survive the round
 * trip.
 */
package com.torvera.android.incident.notification.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A button of an incident notification dialog: its label, the url that it opens, and its place
 * ("positive", "neutral" or "negative").
 */
public class DialogButton implements Parcelable {
    private final String label;
    private final String url;
    private final String type;

    public DialogButton(String label, String url, String type) {
        this.label = label;
        this.url = url;
        this.type = type;
    }

    public String getLabel() {
        return label;
    }

    public String getUrl() {
        return url;
    }

    public boolean isPositive() {
        // The literal comes first, so a null type gives false. The match is case-sensitive, so
        // "Positive" or an empty type makes all three checks false.
        return "positive".equals(type);
    }

    public boolean isNeutral() {
        return "neutral".equals(type);
    }

    public boolean isNegative() {
        return "negative".equals(type);
    }

    /**
     * A null array gives no buttons.
     */
    public static List<DialogButton> fromJsonArray(JSONArray array) {
        List<DialogButton> buttons = new ArrayList<DialogButton>();
        if (array == null) {
            return buttons;
        }
        for (int i = 0; i < array.length(); i++) {
            // optJSONObject returns null for entries that are not objects, such as a string or a
            // number, and those entries are skipped.
            JSONObject json = array.optJSONObject(i);
            if (json != null) {
                // optString returns an empty string for a missing key, so a button without a url
                // gets "" as its url.
                buttons.add(new DialogButton(json.optString("label"), json.optString("url"), json.optString("type")));
            }
        }
        return buttons;
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The writes must stay in the same order as the reads in createFromParcel.
        dest.writeString(label);
        dest.writeString(url);
        dest.writeString(type);
    }

    public static final Parcelable.Creator<DialogButton> CREATOR = new Parcelable.Creator<DialogButton>() {
        @Override
        public DialogButton createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the three reads return label, url and
            // type in the order they were written.
            return new DialogButton(in.readString(), in.readString(), in.readString());
        }

        @Override
        public DialogButton[] newArray(int size) {
            return new DialogButton[size];
        }
    };
}
