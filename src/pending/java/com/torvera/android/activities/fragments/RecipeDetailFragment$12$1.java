/*
 * Forwards the bookmark tags to the subscriber as a single item, then completes; on any Exception
 * it emits null instead of signalling an error, so a null list means the fetch failed.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.api.BookmarkTagsCallback;
import com.torvera.android.activities.models.BookmarkTag;

import java.util.List;

import rx.Subscriber;

class RecipeDetailFragment$12$1 implements BookmarkTagsCallback {
    final RecipeDetailFragment$12 parent;
    final Subscriber subscriber;

    RecipeDetailFragment$12$1(RecipeDetailFragment$12 recipeDetailFragment$12, Subscriber subscriber) {
        this.parent = recipeDetailFragment$12;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(List<BookmarkTag> list) {
        this.subscriber.onNext(list);
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(Exception exception) {
        // onCompleted follows on this path too, so the stream always terminates normally.
        this.subscriber.onNext(null);
        this.subscriber.onCompleted();
    }
}
