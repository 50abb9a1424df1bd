package com.torvera.android.commons.helpers;

import android.database.Cursor;

/**
 * Reads a cursor's columns by name.
 */
public final class CursorUtils {
    private CursorUtils() {
    }

    /** The column's text in the current row; null when the cursor has no such column. */
    public static String getString(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        return index < 0 ? null : cursor.getString(index);
    }
}
