/*
 * Runnable bound to one fragment whose run calls scrollToAd; create is the only way to build it,
 * because the constructor is private.
 */
package com.torvera.android.activities.fragments;

final class RecipeDetailFragment$$Lambda$9 implements Runnable {
    private final RecipeDetailFragment arg$1;

    private RecipeDetailFragment$$Lambda$9(RecipeDetailFragment recipeDetailFragment) {
        this.arg$1 = recipeDetailFragment;
    }

    public static Runnable create(RecipeDetailFragment recipeDetailFragment) {
        return new RecipeDetailFragment$$Lambda$9(recipeDetailFragment);
    }

    @Override
    public void run() {
        this.arg$1.scrollToAd();
    }
}
