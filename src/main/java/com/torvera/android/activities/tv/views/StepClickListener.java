/*
 * Forwards a click on a step card to the adapter's listener, dropping the click while that
 * listener is null.
 */
package com.torvera.android.activities.tv.views;

import android.view.View;

/** A click on a step card hands its step to the adapter's listener. */
class StepClickListener implements View.OnClickListener {
    private final StepListAdapter adapter;
    private final int position;
    private final StepListAdapter.ViewHolder viewHolder;

    StepClickListener(StepListAdapter adapter, int position, StepListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            // The step is read from the adapter's list at click time, by the position captured
            // when this listener was made.
            adapter.listener.onStepClicked(adapter.steps.get(position));
        }
    }
}
