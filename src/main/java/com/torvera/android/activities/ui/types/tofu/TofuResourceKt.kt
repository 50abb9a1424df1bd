/*
 * Extension builders that combine TofuImageParams with a size into a TofuResource: one takes a
 * ready TofuSize, the other wraps a geometry string in TofuSize.Custom.
 */
@file:JvmName("TofuResourceKt")

package com.torvera.android.activities.ui.types.tofu

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.torvera.android.activities.network.tofu.TofuSize

fun TofuImageParams.toResource(tofuSize: TofuSize): TofuResource =
    TofuResource(this, tofuSize)

fun TofuImageParams.customSize(geometry: String): TofuResource =
    TofuResource(this, TofuSize.Custom(geometry))
