/*
 * Starts one AdApi.fetchAds call per subscription for AdPlacement.RECIPE, with the fragment's
 * activity and apiClient and the fixed argument 4, and relies on RecipeDetailFragment$9$1 to emit
 * the creatives list or null.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.ads.AdPlacement;
import com.torvera.android.activities.api.AdApi;
import com.torvera.android.adsdk.models.Creative;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class RecipeDetailFragment$9 implements Observable.OnSubscribe<List<Creative>> {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$9(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public void call(Subscriber<? super List<Creative>> subscriber) {
        AdApi.fetchAds(this.fragment.getActivity(), this.fragment.apiClient, AdPlacement.RECIPE, 4, new RecipeDetailFragment$9$1(this, subscriber));
    }
}
