/*
 * The two display modes of the bookmark recipe list; a button click toggles between them.
 */
package com.torvera.android.activities.fragments

enum class DisplayMode {
        VIEW,
        ARRANGE
    }
