package com.torvera.android.entity.premium.perks

import android.os.Parcelable
import com.torvera.android.entity.Via
import com.torvera.android.entity.ids.RecipeId
import com.torvera.android.entity.premium.billing.TorveraSku
import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs every property type Parcelable; torveraSku defaults to null when omitted.
 */
@Parcelize
data class RecipePaywallBundle(
    val recipeId: RecipeId,
    val torveraSku: TorveraSku? = null,
    val recipeRank: ProvenRecipeRank,
    val via: Via,
) : Parcelable
