/*
 * Works as the Rx Action1 for a failed related-recipes load; the throwable itself is ignored.
 */
package com.torvera.android.activities.tv.fragments;

import android.view.View;

import rx.functions.Action1;

/** Related recipes that fail to load hide their section. */
class RelatedRecipesErrorAction implements Action1<Throwable> {
    private final TorveraTvRecipeDetailFragment fragment;

    RelatedRecipesErrorAction(TorveraTvRecipeDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void call(Throwable throwable) {
        // GONE rather than INVISIBLE, so the section also gives up its space in the layout.
        fragment.relatedRecipeContainerWrapper.setVisibility(View.GONE);
    }
}
