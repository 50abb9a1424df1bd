package com.torvera.android.activities.listeners;

import com.torvera.android.activities.models.RecipeFeedback;

/**
 * Called when the user taps reply on a feedback.
 */
public interface OnReplyClickListener {
    void onReplyClick(RecipeFeedback feedback);
}
