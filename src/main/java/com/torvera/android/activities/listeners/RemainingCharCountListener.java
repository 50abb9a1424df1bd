/*
 * Callback that receives the remaining character count whenever it changes.
 */
package com.torvera.android.activities.listeners;

public interface RemainingCharCountListener {
    void onCountChanged(int remaining);
}
