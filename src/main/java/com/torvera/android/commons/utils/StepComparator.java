package com.torvera.android.commons.utils;

import com.torvera.android.activities.models.Step;

/**
 * Tells whether a step was changed in the editor.
 */
public final class StepComparator {
    private StepComparator() {
    }

    public static boolean isSame(Step step, Step other) {
        return step == null ? other == null : step.equals(other);
    }
}
