/*
 * Refreshes the cached startup dialog content for the cached user; the display status source is
 * public so FetchDisplayableDialog can check which dialogs were already shown.
 */
package com.torvera.android.activities.usecase.startupdialog

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datasource.startupdialogs.StartupDialogDataStore
import com.torvera.android.activities.datasource.startupdialogs.displaystatus.StartupDialogDisplayStatusDataSource
import io.reactivex.Completable
import javax.inject.Inject

class StartupDialogUseCaseImpl @Inject constructor(
    private val startupDialogDataStore: StartupDialogDataStore,
    val startupDialogDisplayStatusDataSource: StartupDialogDisplayStatusDataSource,
    private val torveraAccount: TorveraAccount
) : StartupDialogUseCase {

    /**
     * If there is no cached user or its id is null, this completes at once and skips the refresh.
     */
    fun refresh(): Completable =
        (torveraAccount.cachedUser?.id?.let { userID ->
            startupDialogDataStore.refreshCache(userID)
        } ?: Completable.complete())
}
