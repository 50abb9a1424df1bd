package com.torvera.android.activities.repertoire.viper.repertoirelist

import f4.d_2
import f4.l0_2

/**
 * Uses the dummy ID -1000 in place of a recipe ID, so the mode can start before any recipe is
 * chosen.
 */
fun l0_2<Long>.startSelectionMode(): Boolean {
    return h(REPERTOIRES_START_SELECTION_MODE_ID)
}

/**
 * The dummy ID is filtered out, so only picked recipe IDs remain. The cast throws unless this
 * instance is a d_2.
 */
fun l0_2<Long>.getSelectionRecipeIds(): List<Long> =
    (this as d_2<Long>).a.filterNot { it == REPERTOIRES_START_SELECTION_MODE_ID }

// 選択モードを開始するためのダミーのID
private const val REPERTOIRES_START_SELECTION_MODE_ID = -1000L
