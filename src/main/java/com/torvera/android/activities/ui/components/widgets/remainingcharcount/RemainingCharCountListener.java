package com.torvera.android.activities.ui.components.widgets.remainingcharcount;

/**
 * Listen the update of RemainingCharCountView.
 */
public interface RemainingCharCountListener {
}
