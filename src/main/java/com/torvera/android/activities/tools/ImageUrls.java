package com.torvera.android.activities.tools;

import android.content.Context;

/**
 * Resolves a legacy image address for loading: a file or web address stands as it is.
 */
public final class ImageUrls {
    private ImageUrls() {
    }

    public static String resolve(Context context, String url) {
        return url;
    }
}
