package com.torvera.android.commons.model;

import android.net.Uri;

/**
 * An entry of the image picker's grid: a picture's uri and file path, or a category (camera, gallery) as its path.
 */
public class MediaItem {
    private Uri uri;
    private String path;

    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
