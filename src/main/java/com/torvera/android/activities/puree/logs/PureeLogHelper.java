package com.torvera.android.activities.puree.logs;

/**
 * The bargain lead logs of the zip-code search for registration: the search itself, and the event that the shops'
 * registration sends once the user follows shops found by that zip code.
 */
public final class PureeLogHelper {
    static final String ZIP_CODE_SEARCH = "zip_code_search";
    static final String SUBSCRIBE_WITH_ZIP = "subscribe_with_zip";

    private PureeLogHelper() {
    }

    public static void sendLog() {
        BargainLeadLogs.send(ZIP_CODE_SEARCH);
    }

    public static String createLog() {
        return SUBSCRIBE_WITH_ZIP;
    }
}
