package com.torvera.android.activities.events;

/**
 * Tells that an ingredient's quantity field has the focus, with what it holds.
 */
public class QuantityFocusEvent {
    private final String query;

    public QuantityFocusEvent(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }
}
