/*
 * Keeps the two flags as booleans in a private SharedPreferences file. Each setter writes true
 * only when subscribed and then completes. Each getter reads its flag only when subscribed, so
 * nothing is stored or read until a caller subscribes.
 */
package com.torvera.android.activities.datastore.myfoldermigration

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single

class SharedPreferenceMyFolderMigrationDataStore @Inject constructor(context: Context) : MyFolderMigrationDataStore {

    private val preference =
        context.getSharedPreferences(PREF_NAME_MYFOLDER_MIGRATION, Context.MODE_PRIVATE)

    override fun setRecipeDetailBannerCleared(): Completable = Completable.create { emitter ->
        preference.edit { putBoolean(KEY_RECIPE_DETAIL_BANNER_ALREADY_CLEARED, true) }
        emitter.onComplete()
    }

    override fun getIsRecipeDetailBannerAlreadyCleared(): Single<Boolean> = Single.create { emitter ->
        emitter.onSuccess(preference.getBoolean(KEY_RECIPE_DETAIL_BANNER_ALREADY_CLEARED, false))
    }

    override fun setRecipeDetailDialogDisplayed(): Completable = Completable.create { emitter ->
        preference.edit { putBoolean(KEY_RECIPE_DETAIL_DIALOG_ALREADY_DISPLAYED, true) }
        emitter.onComplete()
    }

    override fun getIsRecipeDetailDialogAlreadyDisplayed(): Single<Boolean> = Single.create { emitter ->
        emitter.onSuccess(preference.getBoolean(KEY_RECIPE_DETAIL_DIALOG_ALREADY_DISPLAYED, false))
    }

    companion object {
        private const val PREF_NAME_MYFOLDER_MIGRATION = "myfolder_migration"
        private const val KEY_RECIPE_DETAIL_BANNER_ALREADY_CLEARED = "recipe_detail_banner_already_cleared"
        private const val KEY_RECIPE_DETAIL_DIALOG_ALREADY_DISPLAYED = "recipe_detail_dialog_already_displayed"
    }
}
