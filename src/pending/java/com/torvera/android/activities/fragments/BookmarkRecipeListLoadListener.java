/*
 * Carries the fragment whose recipes are being listed; moreLoad hands it to the request callback
 * for a custom tag listed without a keyword.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.BookmarkTagRecipeApiClient;

public class BookmarkRecipeListLoadListener implements BookmarkTagRecipeApiClient.OnRecipeListInBookmarkTagLoadListener {
    public final BookmarkTagViewFragment owner;

    public BookmarkRecipeListLoadListener(BookmarkTagViewFragment owner) {
        this.owner = owner;
    }
}
