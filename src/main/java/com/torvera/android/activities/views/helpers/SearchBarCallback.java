package com.torvera.android.activities.views.helpers;

/**
 * Implemented by the legacy screens that show the search bar; TorveraModule hands the current screen on.
 */
public interface SearchBarCallback {
}
