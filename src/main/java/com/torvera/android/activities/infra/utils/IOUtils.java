/*
 * Reports whether external storage is writable: only the state "mounted" returns true, and
 * "mounted_ro" or any other state returns false.
 */
package com.torvera.android.activities.infra.utils;

import android.os.Environment;

public class IOUtils {
    public static boolean isExternalStorageWritable() {
        String externalStorageState = Environment.getExternalStorageState();
        if (!"mounted".equals(externalStorageState) || "mounted_ro".equals(externalStorageState)) {
            return false;
        }
        return true;
    }
}
