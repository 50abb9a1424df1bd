package com.torvera.android.commons.views;

/**
 * Kinds of link that {@link LinkTextView} marks in its text.
 */
public enum LinkType {
    WEB_LINK, EMAIL, PHONE
}
