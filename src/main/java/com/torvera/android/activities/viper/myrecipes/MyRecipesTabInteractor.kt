/*
 * Builds the tab's user summary, or returns null when there are no credentials or loginAvailable()
 * is true. Any error thrown while building it is captured by suspendRunCatching into the Result.
 */
package com.torvera.android.activities.viper.myrecipes

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.inappnotification.InAppNotificationDataStore
import com.torvera.android.activities.infra.utils.suspendRunCatching
import kotlinx.coroutines.rx2.await
import javax.inject.Inject

class MyRecipesTabInteractor @Inject constructor(
    private val torveraAccount: TorveraAccount,
    private val inAppNotificationDataStore: InAppNotificationDataStore
) : MyRecipesTabContract.Interactor {

    override suspend fun fetchUser(): Result<MyRecipesTabContract.MyRecipesTabUser?> {
        return suspendRunCatching {
            // A session without credentials has no user to fetch: the result is null.
            if (torveraAccount.hasNoCredentials()) return@suspendRunCatching null
            // The cached user avoids a refresh; otherwise the refresh is awaited until it emits.
            val user = torveraAccount.cachedUser ?: torveraAccount.updateUserData().await()
            if (torveraAccount.loginAvailable()) return@suspendRunCatching null

            // Notifications are counted only for users with a kitchen. A count of 0 gives false
            // and 3 gives true, while no kitchen gives false without a fetch.
            MyRecipesTabContract.MyRecipesTabUser(
                id = user.id,
                name = user.name.orEmpty(),
                profileImage = user.tofuImageParams,
                kitchenId = user.kitchen?.id,
                hasUnreadNotifications = user.kitchen?.run { inAppNotificationDataStore.fetchCount().await().count > 0 } ?: false
            )
        }
    }
}
