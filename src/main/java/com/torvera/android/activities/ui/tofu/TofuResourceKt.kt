/*
 * Builds a TofuResource from image parameters with a custom size given by a geometry string.
 */
@file:JvmName("TofuResourceKt")

package com.torvera.android.activities.ui.tofu

import com.torvera.android.activities.network.tofu.Size
import com.torvera.android.activities.network.tofu.TofuImageParams

fun TofuImageParams.customSize(geometry: String) = TofuResource(this, Size.Custom(geometry))
