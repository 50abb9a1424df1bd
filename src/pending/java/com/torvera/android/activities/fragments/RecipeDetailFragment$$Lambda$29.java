/*
 * Stateless Func3 that packs its three arguments into a Triple, cast in order to RecipeDetail,
 * AdCreativeSet and Long.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.models.RecipeDetail;
import com.torvera.android.adsdk.models.AdCreativeSet;
import com.torvera.android.commons.util.Triple;

import rx.functions.Func3;

final class RecipeDetailFragment$$Lambda$29 implements Func3 {
    /**
     * Holds no state, so every factory call returns this one shared instance.
     */
    private static final RecipeDetailFragment$$Lambda$29 instance = new RecipeDetailFragment$$Lambda$29();

    private RecipeDetailFragment$$Lambda$29() {
    }

    public static Func3 lambdaFactory$() {
        return instance;
    }

    @Override
    public Object call(Object obj, Object obj2, Object obj3) {
        // The casts fix the argument order: detail, then ad set, then Long. Any other order throws
        // ClassCastException, while a null passes each cast unchanged.
        return Triple.create((RecipeDetail) obj, (AdCreativeSet) obj2, (Long) obj3);
    }
}
