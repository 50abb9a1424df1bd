package com.torvera.android.activities.tv.fragments;

import android.os.Handler;
import android.os.Looper;

import com.torvera.android.commons.pantry.entities.SearchResultEntity;

import rx.functions.Action1;

/**
 * Shows the results of the search typed so far. The delay hands them over on a computation
 * thread, so they are shown on the main thread.
 */
class InstantSearchResultAction implements Action1<SearchResultEntity> {
    private final TorveraRecipeSearchFragment fragment;

    InstantSearchResultAction(TorveraRecipeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(final SearchResultEntity result) {
        new Handler(Looper.getMainLooper()).post(() -> fragment.showResults(result));
    }
}
