/*
 * Reads the recipe-detail banner flag from the migration preferences on each subscription and
 * emits it once, giving false until a value has been stored.
 */
package com.torvera.android.activities.datasource.myfoldermigration

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class GetRecipeDetailBannerAlreadyCleared(private val dataSource: SharedPreferenceMyFolderMigrationDataSource) : SingleOnSubscribe<Boolean> {
    override fun subscribe(it: SingleEmitter<Boolean>) {
        val isAlreadyCleared = dataSource.preference.getBoolean("recipe_detail_banner_already_cleared", false)
        it.onSuccess(isAlreadyCleared)
    }
}
