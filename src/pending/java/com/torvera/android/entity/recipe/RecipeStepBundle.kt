/*
 * Parcelable carrier for a step list plus offline and recipe-id-link flags, so it can be passed
 * through Android Bundles.
 */
package com.torvera.android.entity.recipe

import android.os.Parcelable
import com.torvera.android.entity.Step
import kotlinx.parcelize.Parcelize

@Parcelize
data class RecipeStepBundle(
    val steps: List<Step>,
    val isOffline: Boolean,
    val isRecipeIdLinkEnabled: Boolean
) : Parcelable
