package com.torvera.android.activities.puree.logs;

import com.torvera.android.activities.puree.Puree;
import com.google.gson.annotations.SerializedName;

/**
 * One bargain lead event, sent under table bargain_leads: an event name, or a keyword that led the
 * user to the bargain pages (then sent as the keyword, with no event).
 */
public class BargainLeadLogs implements PureeLog {
    @SerializedName("table_name")
    private final String tableName = "bargain_leads";
    @SerializedName("event")
    private final String eventName;
    @SerializedName("keyword")
    private final String keyword;

    public BargainLeadLogs(String value, boolean isKeyword) {
        this.eventName = isKeyword ? null : value;
        this.keyword = isKeyword ? value : null;
    }

    public static void send(String eventName) {
        Puree.send(new BargainLeadLogs(eventName, false));
    }

    public static void logKeyword(String keyword) {
        Puree.send(new BargainLeadLogs(keyword, true));
    }
}
