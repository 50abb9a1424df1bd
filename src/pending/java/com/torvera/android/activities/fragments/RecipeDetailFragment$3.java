/*
 * Applies a successful bookmark deletion to the fragment and the rest of the app: it shows a
 * toast, broadcasts BookmarkDeletedEvent and BookmarkTagModifiedEvent, resets the save icon,
 * bookmark id, tag name and bookmark status holder, and clears the pending bookmarkRequest.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.R;
import com.torvera.android.activities.api.BookmarkApiClient$BookmarkApiClientError;
import com.torvera.android.activities.api.BookmarkDeleteCallback;
import com.torvera.android.activities.events.BookmarkDeletedEvent;
import com.torvera.android.activities.events.BookmarkTagModifiedEvent;
import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.activities.tools.EventBus;
import com.torvera.android.commons.utils.ToastUtils;

class RecipeDetailFragment$3 implements BookmarkDeleteCallback {
    final RecipeDetailFragment fragment;
    final RecipeDetail detail;

    RecipeDetailFragment$3(RecipeDetailFragment recipeDetailFragment, RecipeDetail recipeDetail) {
        this.fragment = recipeDetailFragment;
        this.detail = recipeDetail;
    }

    @Override
    public void onSuccess(boolean result) {
        ToastUtils.show(this.fragment.getActivity(), R.string.bookmark_deleted);
        // The event carries the id from the RecipeDetail captured when this callback was built,
        // not from the fragment's current recipeDetail.
        EventBus.getInstance().post(new BookmarkDeletedEvent(this.detail.getRecipeId()));
        RecipeDetailFragment.setSaveIconRemoved(this.fragment, this.fragment.saveRecipeLayout);
        this.fragment.recipeDetail.setBookmarkId(RecipeDetail.NOT_BOOKMARKED);
        this.fragment.bookmarkRequest = null;
        EventBus.getInstance().post(new BookmarkTagModifiedEvent());
        RecipeDetailFragment.setBookmarkTagName(this.fragment, null);
        this.fragment.bookmarkStatusHolder.setBookmarked(this.fragment.recipeId, false);
    }

    @Override
    public void onError(BookmarkApiClient$BookmarkApiClientError bookmarkApiClientError) {
        // The error path only clears bookmarkRequest; the icon, bookmark id and bookmark status
        // stay as they were.
        this.fragment.bookmarkRequest = null;
    }
}
