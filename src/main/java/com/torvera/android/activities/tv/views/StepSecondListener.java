package com.torvera.android.activities.tv.views;

import com.torvera.android.activities.models.Step;

/** Told when a step card gets the focus. */
public interface StepSecondListener {
    void onStepFocused(Step step);
}
