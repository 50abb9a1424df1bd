/*
 * Emits the recipe-detail dialog flag on each subscription; it stays false until
 * SetRecipeDetailDialogDisplayed writes true under the same key.
 */
package com.torvera.android.activities.datasource.myfoldermigration

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class GetRecipeDetailDialogAlreadyDisplayed(private val dataSource: SharedPreferenceMyFolderMigrationDataSource) : SingleOnSubscribe<Boolean> {
    override fun subscribe(it: SingleEmitter<Boolean>) {
        val isAlreadyCleared = dataSource.preference.getBoolean("recipe_detail_dialog_already_displayed", false)
        it.onSuccess(isAlreadyCleared)
    }
}
