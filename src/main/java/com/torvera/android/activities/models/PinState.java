/*
 * Three pin states for an item: pinned, unpinned or disabled.
 */
package com.torvera.android.activities.models;

public enum PinState {
    PINNED,
    UNPINNED,
    DISABLE
}
