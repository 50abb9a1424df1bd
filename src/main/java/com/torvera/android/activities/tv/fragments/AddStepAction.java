/*
 * Works as an Rx Action1, so each step the source emits is appended to the adapter in the order it
 * arrives.
 */
package com.torvera.android.activities.tv.fragments;

import com.torvera.android.activities.models.Step;
import com.torvera.android.activities.tv.views.StepListAdapter;

import rx.functions.Action1;

/** Puts each of the recipe's steps into the step list. */
class AddStepAction implements Action1<Step> {
    private final TorveraTvRecipeDetailFragment fragment;
    private final StepListAdapter adapter;

    AddStepAction(TorveraTvRecipeDetailFragment fragment, StepListAdapter adapter) {
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public void call(Step step) {
        // Only the adapter is used here; the held fragment takes no part in adding a step.
        adapter.addStep(step);
    }
}
