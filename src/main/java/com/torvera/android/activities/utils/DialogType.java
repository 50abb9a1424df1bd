package com.torvera.android.activities.utils;

import com.torvera.android.activities.R;

/**
 * The recipe parts whose text has a length limit, with the message shown when it is exceeded.
 */
public enum DialogType {
    TITLE(R.string.recipe_edit_over_limit_title),
    DESCRIPTION(R.string.recipe_edit_over_limit_description),
    ADVICE(R.string.recipe_edit_over_limit_advice),
    HISTORY(R.string.recipe_edit_over_limit_history),
    STEP(R.string.recipe_edit_over_limit_step);

    final int messageId;

    DialogType(int messageId) {
        this.messageId = messageId;
    }
}
