package com.torvera.android.commons.views;

/**
 * Told when a link span of a {@link LinkTextView} is tapped, by the kind of link.
 */
public interface OnClickLinkListener {
    /** A web link was tapped. */
    void onLinkClicked(LinkTextView view, String url);

    /** A phone number was tapped; {@code url} is its {@code tel:} URI. */
    void onLinkOpenRequested(LinkTextView view, String url);

    /** An email address was tapped; {@code url} is the address. */
    void onLinkShareRequested(LinkTextView view, String url);
}
