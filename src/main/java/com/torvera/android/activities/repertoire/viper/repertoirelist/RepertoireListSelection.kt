package com.torvera.android.activities.repertoire.viper.repertoirelist

import androidx.recyclerview.selection.SelectionTracker

/**
 * Uses the dummy ID -1000 in place of a recipe ID, so the mode can start before any recipe is
 * chosen.
 */
fun SelectionTracker<Long>.startSelectionMode(): Boolean {
    return select(REPERTOIRES_START_SELECTION_MODE_ID)
}

/**
 * The dummy ID is filtered out, so only picked recipe IDs remain.
 */
fun SelectionTracker<Long>.getSelectionRecipeIds(): List<Long> =
    selection.filterNot { it == REPERTOIRES_START_SELECTION_MODE_ID }

// 選択モードを開始するためのダミーのID
private const val REPERTOIRES_START_SELECTION_MODE_ID = -1000L
