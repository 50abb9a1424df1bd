/*
 * Turns a StoryMedia into an ExoPlayer MediaSource that can be played.
 */
package com.torvera.android.activities.ui.components.exoplayer

import com.torvera.android.activities.ui.components.widgets.StoryMedia
import com.google.android.exoplayer2.source.MediaSource

interface StoryMediaVideoSourceFactory {

    fun create(storyMedia: StoryMedia): MediaSource
}
