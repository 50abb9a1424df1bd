/*
 * Pairs a recipe with a private count and a nullable Joda-Time reachedAt moment.
 */
package com.torvera.android.entity.premium

import com.torvera.android.entity.Recipe
import org.joda.time.DateTime

data class HallOfFameEntryItem(val recipe: Recipe, private val cookSnapperCount: Int, val reachedAt: DateTime?)
