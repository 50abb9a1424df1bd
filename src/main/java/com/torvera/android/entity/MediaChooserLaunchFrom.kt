package com.torvera.android.entity

/**
 * The screen that opened the media chooser.
 */
enum class MediaChooserLaunchFrom {
    COOKSNAP,
    UNKNOWN,
}
