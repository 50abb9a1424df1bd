/*
 * Subscription source for the current user's bookmark tags on this recipe: call reads the user id
 * and recipeId from the fragment and starts BookmarkTagApiClient.fetchTags, with
 * RecipeDetailFragment$12$1 converting the callback into emissions.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.BookmarkTagApiClient;
import com.torvera.android.activities.models.BookmarkTag;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class RecipeDetailFragment$12 implements Observable.OnSubscribe<List<BookmarkTag>> {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$12(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public void call(Subscriber<? super List<BookmarkTag>> subscriber) {
        BookmarkTagApiClient.fetchTags(this.fragment.apiClient, this.fragment.user.getId(), this.fragment.recipeId, new RecipeDetailFragment$12$1(this, subscriber));
    }
}
