/*
 * Defines the two search result sort orders, whose ordinals serve as tab positions.
 */
package com.torvera.android.activities.fragments;

enum SearchResultOrder {
        DATE, POPULARITY
}
