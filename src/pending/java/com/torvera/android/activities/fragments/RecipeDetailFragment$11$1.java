/*
 * Maps each banner callback to exactly one Pair of banner list and LoadStatus, followed by
 * onCompleted: success pairs the returned list with COMPLETE, while a general error or a forbidden
 * response pairs the fragment's shared emptyBannerList with ERROR or FORBIDDEN.
 */
package com.torvera.android.activities.fragments;

import android.util.Pair;

import com.torvera.android.activities.api.BannersCallback;
import com.torvera.android.activities.presenter.LoadStatus;
import com.torvera.android.commons.pantry.entities.Banner;
import com.torvera.android.pantryman.ApiError;

import java.util.List;

import rx.Subscriber;

class RecipeDetailFragment$11$1 implements BannersCallback {
    final RecipeDetailFragment$11 parent;
    final Subscriber subscriber;

    RecipeDetailFragment$11$1(RecipeDetailFragment$11 recipeDetailFragment$11, Subscriber subscriber) {
        this.parent = recipeDetailFragment$11;
        this.subscriber = subscriber;
    }

    @Override
    public void onSuccess(List<Banner> list) {
        this.subscriber.onNext(Pair.create(list, LoadStatus.COMPLETE));
        this.subscriber.onCompleted();
    }

    @Override
    public void onError(ApiError apiError) {
        // The stream never ends in onError, so subscribers tell a failure apart only by the
        // LoadStatus half of the pair.
        this.subscriber.onNext(Pair.create(RecipeDetailFragment.emptyBannerList, LoadStatus.ERROR));
        this.subscriber.onCompleted();
    }

    @Override
    public void onForbidden(ApiError apiError) {
        this.subscriber.onNext(Pair.create(RecipeDetailFragment.emptyBannerList, LoadStatus.FORBIDDEN));
        this.subscriber.onCompleted();
    }
}
