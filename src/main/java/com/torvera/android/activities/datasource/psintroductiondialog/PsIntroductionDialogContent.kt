/*
 * Pairs a drawable resource ID with a label string for one introduction dialog.
 */
package com.torvera.android.activities.datasource.psintroductiondialog

data class PsIntroductionDialogContent(val imageResourceId: Int, val appealLabel: String)
