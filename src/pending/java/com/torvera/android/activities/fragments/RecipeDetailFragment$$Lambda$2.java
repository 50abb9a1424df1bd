/*
 * Action1 that casts each emitted value to AdCreativeSet and feeds it into setupAd on a captured
 * RecipeAdView, so a stream of ad sets drives the view directly.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.views.RecipeAdView;
import com.torvera.android.adsdk.models.AdCreativeSet;

import rx.functions.Action1;

final class RecipeDetailFragment$$Lambda$2 implements Action1 {
    /**
     * The target is the ad view itself, not the fragment.
     */
    private final RecipeAdView arg$1;

    private RecipeDetailFragment$$Lambda$2(RecipeAdView recipeAdView) {
        this.arg$1 = recipeAdView;
    }

    public static Action1 lambdaFactory$(RecipeAdView recipeAdView) {
        return new RecipeDetailFragment$$Lambda$2(recipeAdView);
    }

    @Override
    public void call(Object obj) {
        this.arg$1.setupAd((AdCreativeSet) obj);
    }
}
