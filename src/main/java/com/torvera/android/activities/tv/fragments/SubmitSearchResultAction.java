package com.torvera.android.activities.tv.fragments;

import com.torvera.android.commons.pantry.entities.SearchResultEntity;

import rx.functions.Action1;

/**
 * Shows a submitted search's results (they arrive on the main thread).
 */
class SubmitSearchResultAction implements Action1<SearchResultEntity> {
    private final TorveraRecipeSearchFragment fragment;

    SubmitSearchResultAction(TorveraRecipeSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(SearchResultEntity result) {
        fragment.showResults(result);
    }
}
