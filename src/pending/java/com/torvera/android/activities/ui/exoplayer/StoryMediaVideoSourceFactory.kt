/*
 * Lets callers turn a StoryMedia into an i_2 without choosing its data source.
 */
package com.torvera.android.activities.ui.exoplayer

import com.torvera.android.activities.ui.widget.StoryMedia
import com.google.android.exoplayer2.source.i_2

interface StoryMediaVideoSourceFactory {
    fun create(storyMedia: StoryMedia): i_2
}
