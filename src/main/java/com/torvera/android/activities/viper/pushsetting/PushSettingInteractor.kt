/*
 * Adapts the push notification data store to the screen contract: it reads the stored settings and
 * maps them into the view's Settings, and passes updates through unchanged by key. The kitchen
 * flag comes from the cached account user, not from the data store.
 */
package com.torvera.android.activities.viper.pushsetting

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datastore.appinitialization.hasKitchen
import com.torvera.android.activities.datastore.pushnotificationsettings.UsersPushNotificationSettings
import com.torvera.android.activities.datastore.pushnotificationsettings.UsersPushNotificationSettingsDataStore
import io.reactivex.Completable
import io.reactivex.Single

internal class PushSettingInteractor(
    private val usersPushNotificationSettingsDataStore: UsersPushNotificationSettingsDataStore,
    private val torveraAccount: TorveraAccount,
) : PushSettingContract.Interactor {

    override fun getSettings(): Single<PushSettingContract.Settings> =
        usersPushNotificationSettingsDataStore.getSettings()
            .map { convert(it) }

    /**
     * The key is neither mapped nor checked; whatever string the fragment sends reaches the data
     * store as is.
     */
    override fun updateSetting(key: String, isAccepted: Boolean): Completable =
        usersPushNotificationSettingsDataStore.updateSetting(key, isAccepted)

    /**
     * hasKitchen is read at conversion time, so each load reflects the cached user as it is then.
     */
    private fun convert(settings: UsersPushNotificationSettings): PushSettingContract.Settings =
        PushSettingContract.Settings(
            isAcceptedRecommendedInfo = settings.configurations.androidKeyword,
            isAcceptedTsukurepoReceive = settings.configurations.androidReceiveTsukurepo,
            isAcceptedKitchenReport = settings.configurations.androidKitchenReport,
            isAcceptedTorveraNews = settings.configurations.androidTorveraNews,
            hasKitchen = hasKitchen
        )

    internal val hasKitchen: Boolean
        get() = torveraAccount.cachedUser.hasKitchen()
}
