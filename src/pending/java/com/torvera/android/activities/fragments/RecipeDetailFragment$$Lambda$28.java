/*
 * Runnable that passes the captured fragment and UserStatusEvent to the static access$4300 when it
 * is run. The event is held from creation until then.
 */
package com.torvera.android.activities.fragments;

import com.torvera.android.activities.events.UserStatusEvent;

final class RecipeDetailFragment$$Lambda$28 implements Runnable {
    private final RecipeDetailFragment arg$1;
    /**
     * Final, so the same event object is passed on every run.
     */
    private final UserStatusEvent arg$2;

    private RecipeDetailFragment$$Lambda$28(RecipeDetailFragment recipeDetailFragment, UserStatusEvent userStatusEvent) {
        this.arg$1 = recipeDetailFragment;
        this.arg$2 = userStatusEvent;
    }

    public static Runnable lambdaFactory$(RecipeDetailFragment recipeDetailFragment, UserStatusEvent userStatusEvent) {
        return new RecipeDetailFragment$$Lambda$28(recipeDetailFragment, userStatusEvent);
    }

    @Override
    public void run() {
        RecipeDetailFragment.access$4300(this.arg$1, this.arg$2);
    }
}
