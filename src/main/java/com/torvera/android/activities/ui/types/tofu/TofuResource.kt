/*
 * Pairs image parameters with the size to request for them, as one value.
 */
package com.torvera.android.activities.ui.types.tofu

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.network.tofu.TofuSize

data class TofuResource(
    val tofuImageParams: TofuImageParams,
    val size: TofuSize
)
