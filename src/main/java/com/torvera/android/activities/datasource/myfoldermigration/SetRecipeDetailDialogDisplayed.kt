/*
 * Marks the recipe-detail dialog as shown by writing true under the key that
 * GetRecipeDetailDialogAlreadyDisplayed reads.
 */
package com.torvera.android.activities.datasource.myfoldermigration

import androidx.core.content.edit
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe

class SetRecipeDetailDialogDisplayed(private val dataSource: SharedPreferenceMyFolderMigrationDataSource) : CompletableOnSubscribe {
    override fun subscribe(it: CompletableEmitter) {
        // The edit block applies the change, so the in-memory value updates at once and completion
        // does not wait for the disk write.
        dataSource.preference.edit {
            putBoolean("recipe_detail_dialog_already_displayed", true)
        }
        it.onComplete()
    }
}
