/*
 * Holds the input for an image-crop launch: source Uri, aspect and output sizes, filter flag and
 * reason.
 */
package com.torvera.android.activities.ui.navigation.result.contract

import android.net.Uri

data class CropImageActivityInput(
    val input: Uri,
    val aspectX: Int,
    val aspectY: Int,
    val outputX: Int,
    val outputY: Int,
    val filterEnabled: Boolean = true,
    val reason: Reason,
) {
    enum class Reason {
        ALBUM,
        POST_TSUKUREPO,
    }
}
