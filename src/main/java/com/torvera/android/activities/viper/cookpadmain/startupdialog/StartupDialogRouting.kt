/*
 * Picks at most one startup dialog to show by asking each provider in turn. The notification
 * permission pre-dialog is asked first, then the update notice, the remote dialog, the call for
 * recipes and the PS introduction. The flow is cold, so a provider is only called if every earlier
 * one returned null. It stops at the first non-null value.
 */
package com.torvera.android.activities.viper.cookpadmain.startupdialog

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.isPremiumUser
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import timber.log.Timber
import java.time.Instant
import java.time.LocalDateTime
import javax.inject.Inject

class StartupDialogRouting @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val notificationPermissionPreDialogProvider: NotificationPermissionPreDialog.Provider,
    private val updateNoticeStartupDialogProvider: UpdateNoticeStartupDialog.Provider,
    private val remoteStartupDialogProvider: RemoteStartupDialog.Provider,
    private val psIntroductionStartupDialogProvider: PsIntroductionStartupDialog.Provider,
    private val callForRecipesStartupDialogProvider: CallForRecipesStartupDialog.Provider
) {

    // Returns the first dialog that any provider offers, in priority order.
    suspend fun possibleDialog(): StartupDialog? = flow {
        // firstOrNull cancels the flow after the first non-null dialog, so later providers are
        // never called.
        emit(notificationPermissionPreDialogProvider.possibleDialog())
        emit(updateNoticeStartupDialogProvider.possibleDialog())
        emit(remoteStartupDialogProvider.possibleDialog())
        emit(callForRecipesStartupDialogProvider.possibleDialog(LocalDateTime.now()))
        emit(psIntroductionStartupDialogProvider.possibleDialog(Instant.now(), torveraAccount.cachedUser.isPremiumUser()))
    }.catch { throwable ->
        Timber.w(throwable)
    }.filterNotNull().firstOrNull()
}
