/*
 * On each subscription requests RECIPE_BANNER ads, passing the fragment's activity, apiClient,
 * current searchKeyword and recipeId as a decimal string, and lets RecipeDetailFragment$7$1 turn
 * the callback into an emission.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.ads.AdPlacement;
import com.torvera.android.activities.api.AdApi;
import com.torvera.android.adsdk.models.AdCreativeSet;

import rx.Observable;
import rx.Subscriber;

class RecipeDetailFragment$7 implements Observable.OnSubscribe<AdCreativeSet> {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$7(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public void call(Subscriber<? super AdCreativeSet> subscriber) {
        AdApi.fetchAds(this.fragment.getActivity(), this.fragment.apiClient, AdPlacement.RECIPE_BANNER, this.fragment.searchKeyword, Integer.toString(this.fragment.recipeId), new RecipeDetailFragment$7$1(this, subscriber));
    }
}
