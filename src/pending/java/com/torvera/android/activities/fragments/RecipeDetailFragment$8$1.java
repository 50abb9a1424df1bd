/*
 * Converts the bookmark lookup into the fragment's bookmark id stream: a non-empty list emits the
 * first bookmark's id, an empty or null list emits -1, and an API error ends the stream with an
 * ErrorStatus through onError instead of emitting a value.
 */
package com.torvera.android.activities.fragments;

import android.text.TextUtils;

import com.torvera.android.activities.api.BookmarkApiClient$BookmarkApiClientError;
import com.torvera.android.activities.api.BookmarkListCallback;
import com.torvera.android.activities.utils.ErrorStatus;
import com.torvera.android.commons.pantry.entities.Bookmark;
import com.torvera.android.pantryman.ApiError;

import java.util.List;

import rx.Subscriber;

class RecipeDetailFragment$8$1 implements BookmarkListCallback {
    final RecipeDetailFragment$8 parent;
    final Subscriber subscriber;

    RecipeDetailFragment$8$1(RecipeDetailFragment$8 recipeDetailFragment$8, Subscriber subscriber) {
        this.parent = recipeDetailFragment$8;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(List<Bookmark> list, int total) {
        if (list != null && !list.isEmpty()) {
            // Only the first element is read, which matches the limit of 1 that the request in
            // RecipeDetailFragment$8 sets.
            long bookmarkId = list.get(0).getId();
            this.subscriber.onNext(Long.valueOf(bookmarkId));
        } else {
            // -1 means the recipe is not bookmarked
            this.subscriber.onNext(Long.valueOf(-1L));
        }
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(BookmarkApiClient$BookmarkApiClientError bookmarkApiClientError) {
        ApiError apiError = bookmarkApiClientError.getApiError();
        // A non-empty response body yields an ErrorStatus built from the status code and error
        // message; otherwise the no-argument ErrorStatus is used.
        ErrorStatus errorStatus = !TextUtils.isEmpty(apiError.getResponseBody()) ? new ErrorStatus(apiError.getStatusCode(), apiError.getErrorMessage()) : new ErrorStatus();
        this.subscriber.onError(errorStatus);
    }
}
