package com.torvera.android.activities.views;

/**
 * Contract for anything that can be asked to scroll back to its top.
 */
public interface ScrollableToTop {
    /**
     * Scrolls the view to the top.
     */
    void scrollUp();
}
