package com.torvera.android.commons.helpers;

import android.os.Environment;

import java.io.File;

/**
 * Names the file that the camera writes a new photo to.
 */
public final class ImageFileUtils {
    private ImageFileUtils() {
    }

    /** A new file in the shared pictures folder, named by the current time. */
    public static File createImageFile() {
        File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        folder.mkdirs();
        return new File(folder, "IMG_" + System.currentTimeMillis() + ".jpg");
    }
}
