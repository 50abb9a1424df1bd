package com.torvera.android.activities.tv.views;

import com.torvera.android.activities.models.Step;

/** Told when a step card is clicked. */
public interface StepListener {
    void onStepClicked(Step step);
}
