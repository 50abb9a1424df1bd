package com.torvera.android.activities.views;

import android.view.View;

/**
 * Receives a tap on a step row's remove button; the button's tag is the step number.
 */
public interface OnStepRemoveListener {
    void onRemoveButtonClick(View view);
}
