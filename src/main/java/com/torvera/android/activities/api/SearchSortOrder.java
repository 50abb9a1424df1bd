package com.torvera.android.activities.api;

/**
 * The order of a recipe search's results, as the search request sends it.
 */
public enum SearchSortOrder {
    DATE("date"),
    POPULARITY("popularity");

    private final String value;

    SearchSortOrder(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
