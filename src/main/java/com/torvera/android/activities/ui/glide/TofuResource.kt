/*
 * Pairs Tofu image parameters with a Size; equality and hashing compare both fields.
 */
package com.torvera.android.activities.ui.glide

import com.torvera.android.activities.network.tofu.Size
import com.torvera.android.activities.network.tofu.TofuImageParams

data class TofuResource(
    val tofuImageParams: TofuImageParams,
    val size: Size
)
