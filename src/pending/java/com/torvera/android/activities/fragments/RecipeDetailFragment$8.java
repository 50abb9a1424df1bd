/*
 * Checks whether the current user has bookmarked this recipe: each subscription sends one
 * fetchBookmarks request for the user's id, filtered to this recipeId, with a limit of 1 and the
 * default QueryBuilder result, and RecipeDetailFragment$8$1 answers it.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.BookmarkApiClient;
import com.torvera.android.activities.api.BookmarkRequestBuilder;
import com.torvera.android.activities.api.query.QueryBuilder;

import rx.Observable;
import rx.Subscriber;

class RecipeDetailFragment$8 implements Observable.OnSubscribe<Long> {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$8(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public void call(Subscriber<? super Long> subscriber) {
        BookmarkApiClient.fetchBookmarks(this.fragment.apiClient,
                new BookmarkRequestBuilder(this.fragment.user.getId()).setLimit(1).setRecipeIds(new Integer[]{Integer.valueOf(this.fragment.recipeId)}).setQuery(new QueryBuilder().build()).build(),
                new RecipeDetailFragment$8$1(this, subscriber));
    }
}
