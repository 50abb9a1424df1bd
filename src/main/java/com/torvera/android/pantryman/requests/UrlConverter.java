package com.torvera.android.pantryman.requests;

import java.net.MalformedURLException;

/**
 * Rewrites a request url before it is sent.
 */
public interface UrlConverter {
    String convert(String url);

    void validate(String url) throws MalformedURLException;
}
