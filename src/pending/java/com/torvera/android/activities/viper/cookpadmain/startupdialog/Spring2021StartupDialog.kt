/*
 * Shows a spring 2021 campaign dialog at startup as a suspending StartupDialog and records that it
 * was shown. show wraps the work in a deferred Completable and awaits it. The fragment-manager
 * checks, the display and the flag write therefore all run when the caller suspends on show. A
 * Spring2021StartupDialogResultListener, registered before the dialog appears, handles the button
 * result. Provider carries the dependencies that are combined with a dialog type to build
 * instances.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import androidx.appcompat.app.AppCompatActivity
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datasource.spring2021dialog.SharedPreferenceSpring2021DialogShowStatusDataSource
import com.torvera.android.activities.datasource.spring2021dialog.Spring2021DialogDataStore
import com.torvera.android.activities.datasource.spring2021dialog.Spring2021DialogDataStoreImpl
import com.torvera.android.activities.datasource.spring2021dialog.Spring2021DialogType
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.navigation.factory.AppDestinationFactory
import com.torvera.android.activities.puree.daifuku.logs.category.Spring2021CampaignLog
import com.torvera.android.activities.ui.dialogs.PsCampaignDialogFragment
import io.reactivex.Completable
import javax.inject.Inject
import kotlinx.coroutines.rx2.await
import n1.a0.a

class Spring2021StartupDialog(
    val activity: AppCompatActivity,
    val dialogType: Spring2021DialogType,
    val dataStore: Spring2021DialogDataStore,
    val appDestinationFactory: AppDestinationFactory
) : StartupDialog {

    /**
     * Injected dependencies that Spring2021StartupDialogProviderPossibleDialog1 pairs with a
     * Spring2021DialogType to build a dialog.
     */
    class Provider @Inject constructor(
        val activity: AppCompatActivity,
        val dataStore: Spring2021DialogDataStore,
        val torveraAccount: TorveraAccount,
        val appDestinationFactory: AppDestinationFactory
    )

    /**
     * Returns once the dialog has been requested to show, not when the user dismisses it, because
     * Completable.complete follows show directly.
     */
    override suspend fun show() {
        /**
         * Deferred so the FragmentManager state is checked at subscription time, when show()
         * awaits it.
         */
        return Completable.defer {
            val fragmentManager = a.getPrimaryNavigationFragmentManager(activity)
            // 状態保存後または破棄済みのfragmentManagerには何もせずに終了する。
            if (fragmentManager.isStateSaved || fragmentManager.isDestroyed) {
                // Leaving early also skips the flag write below, so the shown flag stays unset for
                // this dialog type.
                return@defer Completable.complete()
            }
            PsCampaignDialogFragment.newInstance(
                PsCampaignDialogFragment.Companion.DialogContent(
                    R.string.spring2021_startup_dialog_action,
                    R.string.spring2021_startup_dialog_cancel,
                    dialogType.imageResId
                )
            ).also {
                // Registering before show means the listener is already present when a result
                // arrives. Tying it to activity removes it if the activity is destroyed. The key
                // has to match the one the result listener clears.
                fragmentManager.setFragmentResultListener(
                    "PsCampaignDialogFragment",
                    activity,
                    Spring2021StartupDialogResultListener(this, fragmentManager)
                )
                a.send(Spring2021CampaignLog.ShowStartupDialog(dialogType.identifier))
                it.show(fragmentManager, "spring2021_dialog")
            }

            // ダイアログを表示したので、もう出さないようにする
            val impl = dataStore as Spring2021DialogDataStoreImpl
            // The casts reach the SharedPreferences behind the data store so the flag can be
            // written here.
            val source = impl.spring2021DialogShowStatusDataSource as SharedPreferenceSpring2021DialogShowStatusDataSource
            val editor = source.preference.edit()
            // The key is the dialog type's identifier, so each type keeps its own flag; apply
            // writes to disk in the background.
            editor.putBoolean(dialogType.identifier, true)
            editor.apply()
            Completable.complete()
        }.await()
    }
}
