/*
 * Stateless Runnable whose run calls RecipeDetailFragment.doNothing. Every factory call returns
 * one shared instance.
 */
package com.torvera.android.activities.fragments;

final class RecipeDetailFragment$$Lambda$25 implements Runnable {
    private static final RecipeDetailFragment$$Lambda$25 instance = new RecipeDetailFragment$$Lambda$25();

    private RecipeDetailFragment$$Lambda$25() {
    }

    public static Runnable lambdaFactory$() {
        return instance;
    }

    @Override
    public void run() {
        RecipeDetailFragment.doNothing();
    }
}
