/*
 * Chooses which kinds of media a local media query returns: images, videos, or both.
 */
package com.torvera.android.activities.datastore.localmedia

enum class LocalMediaType {
    IMAGE, VIDEO, IMAGE_AND_VIDEO
}
