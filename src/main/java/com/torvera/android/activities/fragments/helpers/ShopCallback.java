package com.torvera.android.activities.fragments.helpers;

import java.util.List;

/**
 * What the speech recognizer heard for a search bar: its candidates, best first, or an error with the text to
 * search instead.
 */
public interface ShopCallback {
    void onResults(List<String> snapList);

    void onError(String fallbackQuery);
}
