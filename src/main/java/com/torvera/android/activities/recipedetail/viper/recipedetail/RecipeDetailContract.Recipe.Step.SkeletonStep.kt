package com.torvera.android.activities.recipedetail.viper.recipedetail

/**
 * Single instance, so equality is by type and a fixed hash stays consistent with equals.
 */
object SkeletonStep {
    override fun toString(): String = "SkeletonStep"

    override fun equals(other: Any?) = other is SkeletonStep

    override fun hashCode(): Int = -879505782
}
