/*
 * When run, hands scrollToStepHelper the stepHeader's current height and then scrolls to the
 * pending step; if the helper is null, run does nothing.
 */
package com.torvera.android.activities.fragments;

class RecipeDetailFragment$4 implements Runnable {
    final RecipeDetailFragment fragment;

    RecipeDetailFragment$4(RecipeDetailFragment recipeDetailFragment) {
        this.fragment = recipeDetailFragment;
    }

    @Override
    public void run() {
        if (this.fragment.scrollToStepHelper != null) {
            this.fragment.scrollToStepHelper.setHeaderHeight(this.fragment.stepHeader.getHeight());
            this.fragment.scrollToStepHelper.scroll();
        }
    }
}
