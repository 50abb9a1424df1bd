/*
 * Each subscription issues one banner request built from the fragment's recipeId and a BannerSize
 * value computed from the current activity, delivering the result through
 * RecipeDetailFragment$11$1 as a Pair of banners and LoadStatus.
 */
package com.torvera.android.activities.fragments;

import android.util.Pair;

import com.torvera.android.activities.api.BannerApiClient;
import com.torvera.android.activities.api.BannerRequestBuilder;
import com.torvera.android.activities.presenter.BannerSize;
import com.torvera.android.activities.presenter.LoadStatus;
import com.torvera.android.commons.pantry.entities.Banner;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

class RecipeDetailFragment$11 implements Observable.OnSubscribe<Pair<List<Banner>, LoadStatus>> {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$11(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public void call(Subscriber<? super Pair<List<Banner>, LoadStatus>> subscriber) {
        // recipeId and the activity are read at subscribe time, not at construction, so
        // subscribing again uses whatever the fragment holds by then.
        BannerApiClient.fetchBanners(this.fragment.apiClient, new BannerRequestBuilder().setParameters(Integer.valueOf(this.fragment.recipeId), Integer.valueOf(BannerSize.of(this.fragment.getActivity()))).build(),
                new RecipeDetailFragment$11$1(this, subscriber));
    }
}
