package com.torvera.android.entity

/** Which pages the media chooser shows: images only, or images and videos. */
enum class MediaChooserHostMode {
    IMAGE_CHOOSER_ONLY,
    IMAGE_AND_VIDEO_CHOOSER,
}
