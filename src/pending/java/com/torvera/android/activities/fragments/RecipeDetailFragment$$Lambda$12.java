/*
 * Stateless Predicate that casts its argument to Banner and returns the verdict of
 * RecipeDetailFragment.access$5800.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.models.Banner;
import com.torvera.android.commons.functions.Predicate;

final class RecipeDetailFragment$$Lambda$12 implements Predicate {
    /**
     * Holds no state, so one shared instance is made when the class loads, and every factory call
     * returns it.
     */
    private static final RecipeDetailFragment$$Lambda$12 instance = new RecipeDetailFragment$$Lambda$12();

    private RecipeDetailFragment$$Lambda$12() {
    }

    public static Predicate lambdaFactory$() {
        return instance;
    }

    @Override
    public boolean matches(Object obj) {
        return RecipeDetailFragment.access$5800((Banner) obj);
    }
}
