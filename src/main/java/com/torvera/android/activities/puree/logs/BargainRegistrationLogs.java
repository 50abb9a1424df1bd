package com.torvera.android.activities.puree.logs;

import com.google.gson.annotations.SerializedName;

/**
 * A step of the bargain shop registration, sent under table bargain_registrations by its event name.
 */
public class BargainRegistrationLogs implements PureeLog {
    @SerializedName("table_name")
    private final String tableName = "bargain_registrations";
    @SerializedName("event")
    private final String eventName;

    public BargainRegistrationLogs(String eventName) {
        this.eventName = eventName;
    }

    /** The bargain top was shown with no followed shop. */
    public static BargainRegistrationLogs create() {
        return new BargainRegistrationLogs("show_registration");
    }

    public static BargainRegistrationLogs zipCodeSearch() {
        return new BargainRegistrationLogs("search_with_zip");
    }

    public static BargainRegistrationLogs mapSearch() {
        return new BargainRegistrationLogs("search_with_map");
    }
}
