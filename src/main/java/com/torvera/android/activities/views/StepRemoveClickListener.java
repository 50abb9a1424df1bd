package com.torvera.android.activities.views;

import android.view.View;

/**
 * Hands a tap on a step's remove button to the step view's remove listener, while removing is enabled.
 */
class StepRemoveClickListener implements View.OnClickListener {
    private final RecipeEditStepView stepView;

    StepRemoveClickListener(RecipeEditStepView stepView) {
        this.stepView = stepView;
    }

    @Override
    public void onClick(View view) {
        if (stepView.removeListener != null && stepView.removeButtonEnabled) {
            stepView.removeListener.onRemoveButtonClick(view);
        }
    }
}
