package com.torvera.android.activities.tools;

import java.io.File;

/**
 * An image kept in a file on the device.
 */
public class FileImage {
    private final File file;

    public FileImage(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}
