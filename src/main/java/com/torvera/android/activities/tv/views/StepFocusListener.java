package com.torvera.android.activities.tv.views;

import android.view.View;

/** A step card that gets the focus hands its step to the adapter's second listener. */
class StepFocusListener implements View.OnFocusChangeListener {
    private final StepListAdapter adapter;
    private final int position;
    private final StepListAdapter.ViewHolder viewHolder;

    StepFocusListener(StepListAdapter adapter, int position, StepListAdapter.ViewHolder viewHolder) {
        this.adapter = adapter;
        this.position = position;
        this.viewHolder = viewHolder;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && adapter.secondListener != null) {
            adapter.secondListener.onStepFocused(adapter.steps.get(position));
        }
    }
}
