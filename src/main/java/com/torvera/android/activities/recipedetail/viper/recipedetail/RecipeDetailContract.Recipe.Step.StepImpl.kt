package com.torvera.android.activities.recipedetail.viper.recipedetail

import com.torvera.android.activities.network.tofu.TofuImageParams

/**
 * tofuImageParams is nullable, so a step can exist without an image.
 */
data class StepImpl(
    val id: Long,
    val tofuImageParams: TofuImageParams?,
    val description: String,
)
