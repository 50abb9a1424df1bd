/*
 * Declares a store for two one-way flags, a banner cleared and a dialog shown, each with a
 * Completable setter and a Single reader.
 */
package com.torvera.android.activities.datastore.myfoldermigration

import io.reactivex.Completable
import io.reactivex.Single

interface MyFolderMigrationDataStore {

    fun setRecipeDetailBannerCleared(): Completable

    fun getIsRecipeDetailBannerAlreadyCleared(): Single<Boolean>

    fun setRecipeDetailDialogDisplayed(): Completable

    fun getIsRecipeDetailDialogAlreadyDisplayed(): Single<Boolean>
}
