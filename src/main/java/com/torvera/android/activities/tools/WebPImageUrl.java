/*
 * Holds an image URL and, when WebP is supported, a variant with ".jpg" replaced by ".webp" for
 * two hosts; getUrl always returns that variant, which equals the original when WebP is off or the
 * host differs.
 */
package com.torvera.android.activities.tools;

import android.net.Uri;
import android.text.TextUtils;

/**
 * Wrapper class for image url which can be converted to webp image format.
 */
public class WebPImageUrl {
    private String url;
    private String webPUrl;
    private OnRetryListener onRetryListener;

    public interface OnRetryListener {}

    public WebPImageUrl(String url, boolean isWebPFormatSupported) {
        this(url, isWebPFormatSupported, new OnRetryListener() {});
    }

    public WebPImageUrl(String url, boolean isWebPFormatSupported, OnRetryListener onRetryListener) {
        this.url = url;
        if (isWebPFormatSupported) {
            this.webPUrl = toWebP(url);
        } else {
            this.webPUrl = url;
        }
        this.onRetryListener = onRetryListener;
    }

    public String getUrl() {
        return this.webPUrl;
    }

    private static String toWebP(String url) {
        if (url == null) {
            return url;
        }

        Uri uri = Uri.parse(url);
        if (TextUtils.equals(uri.getHost(), "photos.example") || TextUtils.equals(uri.getHost(), "preview-photos.example")) {
            // replace swaps every occurrence, so a path like "a.jpg/b.jpg" becomes
            // "a.webp/b.webp".
            return url.replace(".jpg", ".webp");
        }
        return url;
    }
}
