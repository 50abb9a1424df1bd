package com.torvera.android.commons.views;

/**
 * Action bound to a link pattern of {@link LinkTextView}.
 */
public interface LinkAction {
}
