/*
 * Opens a private SharedPreferences file and keeps a fixed list of four dialog contents in the
 * companion object. Because the list lives in the companion, it can be read without creating an
 * instance or a Context.
 */
package com.torvera.android.activities.datasource.psintroductiondialog

import android.content.Context
import com.torvera.android.activities.datasource.R
import javax.inject.Inject

class SharedPreferencePsIntroductionDialogDataSource @Inject constructor(
        context: Context,
) : PsIntroductionDialogDataSource {
    /**
     * MODE_PRIVATE limits the file to this app. The same constant names both the preferences and
     * the file.
     */
    private val preference =
            context.getSharedPreferences(PREFERENCE_NAME_AND_FILE_NAME, Context.MODE_PRIVATE)

    companion object {
        private const val PREFERENCE_NAME_AND_FILE_NAME = "ps_introduction_dialog"

        // The four entries pair drawables a1, a2, b1 and b2 with labels that alternate
        // popularity-search and free-trial, suffixed 1 or 2.
        val dialogs = listOf(
                PsIntroductionDialogContent(R.drawable.ps_introduction_dialog_a1, "introduction-popularity-search-1"),
                PsIntroductionDialogContent(R.drawable.ps_introduction_dialog_a2, "introduction-free-trial-1"),
                PsIntroductionDialogContent(R.drawable.ps_introduction_dialog_b1, "introduction-popularity-search-2"),
                PsIntroductionDialogContent(R.drawable.ps_introduction_dialog_b2, "introduction-free-trial-2"),
        )
    }
}
