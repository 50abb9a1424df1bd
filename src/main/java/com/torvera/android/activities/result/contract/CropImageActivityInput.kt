package com.torvera.android.activities.result.contract

import android.net.Uri

/**
 * CropImageActivity のインプット。
 *
 * @property input        cropする画像URI
 * @property aspectX      アスペクト比X
 * @property aspectY      アスペクト比Y
 * @property outputX      outputする画像サイズ X (output 画像の範囲は、outputX:outputY)
 * @property outputY      outputする画像サイズ Y (output 画像の範囲は、outputX:outputY)
 * @property filterEnabled filter 機能を有効化する(デフォルトtrue)
 */
data class CropImageActivityInput(
    val input: Uri,
    val aspectX: Int,
    val aspectY: Int,
    val outputX: Int,
    val outputY: Int,
    val filterEnabled: Boolean = true,
    val reason: Reason,
) {
    /**
     * Purpose of the crop, either ALBUM or POST_TSUKUREPO. There is no default, so every caller
     * must pick one explicitly.
     */
    enum class Reason {
        ALBUM,
        POST_TSUKUREPO,
    }
}
