/*
 * Stateless Predicate that casts its argument to Banner and returns the verdict of
 * RecipeDetailFragment.access$5300.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.models.Banner;
import com.torvera.android.commons.functions.Predicate;

final class RecipeDetailFragment$$Lambda$11 implements Predicate {
    /**
     * Holds no state, so one shared instance is made when the class loads, and every factory call
     * returns it.
     */
    private static final RecipeDetailFragment$$Lambda$11 instance = new RecipeDetailFragment$$Lambda$11();

    private RecipeDetailFragment$$Lambda$11() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean matches(Object obj) {
        return RecipeDetailFragment.access$5300((Banner) obj);
    }
}
