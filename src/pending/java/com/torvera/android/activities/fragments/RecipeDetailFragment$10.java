/*
 * OnSubscribe source for a single in-house ad: each subscription starts one AdApi.fetchAds request
 * for AdPlacement.INHOUSE using the fragment's activity and apiClient, and a
 * RecipeDetailFragment$10$1 callback emits the result.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.ads.AdPlacement;
import com.torvera.android.activities.api.AdApi;
import com.torvera.android.adsdk.models.Creative;

import rx.Observable;
import rx.Subscriber;

class RecipeDetailFragment$10 implements Observable.OnSubscribe<Creative> {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$10(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public void call(Subscriber<? super Creative> subscriber) {
        AdApi.fetchAds(this.fragment.getActivity(), this.fragment.apiClient, AdPlacement.INHOUSE, new RecipeDetailFragment$10$1(this, subscriber));
    }
}
