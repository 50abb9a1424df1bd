/*
 * Pairs image parameters with a requested size as one value.
 */
package com.torvera.android.activities.ui.tofu

import com.torvera.android.activities.network.tofu.Size
import com.torvera.android.activities.network.tofu.TofuImageParams

data class TofuResource(val tofuImageParams: TofuImageParams, val size: Size)
