/*
 * Pairs a drawable resource id with one dialog's appeal label.
 */
package com.torvera.android.activities.datastore.psintroductiondialog

data class PsIntroductionDialogContent(val imageResourceId: Int, val appealLabel: String)
