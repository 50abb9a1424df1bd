package com.torvera.android.activities.listeners;

import com.torvera.android.activities.models.RecipeFeedback;

/**
 * Called when the user confirms rejecting a feedback.
 */
public interface OnRejectClickListener {
    void onReject(RecipeFeedback feedback);
}
