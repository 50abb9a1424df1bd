package com.torvera.android.commons.views;

/**
 * {@link OnClickLinkListener} that callers implement in place.
 */
public interface LinkClickListener extends OnClickLinkListener {
}
