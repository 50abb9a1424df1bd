package com.torvera.android.activities.events;

/**
 * What the user did on the bargain screens, posted on the bus; the bargain top counts any of them as a use of the tab.
 */
public enum BargainEvents {
    USE_BARGAIN,
    TRANSITION,
    ARTICLE_OPENED
}
