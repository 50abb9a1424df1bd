package com.torvera.android.activities.utils;

import android.content.Intent;
import android.net.Uri;

public final class UrlOpener {

    private UrlOpener() {
    }

    /** The intent that opens [url] in the app that views it (the browser for a web page). */
    public static Intent createIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url));
    }
}
