package com.torvera.android.pantryman.contentprovider;

/**
 * Columns of the cursor that PantrymanContentProvider returns.
 */
public class DeviceIdColumns {
    public static final String ID = "_id";
    public static final String CDID = "cdid";

    public static String[] getColumnNames() {
        return new String[]{ID, CDID};
    }
}
