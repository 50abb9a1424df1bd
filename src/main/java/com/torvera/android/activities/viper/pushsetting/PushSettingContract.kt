/*
 * Defines the push notification settings screen. The presenter loads settings through the
 * interactor's Single and writes one change at a time through its Completable, then tells the view
 * to render either the settings or an error.
 */
package com.torvera.android.activities.viper.pushsetting

import io.reactivex.Completable
import io.reactivex.Single
interface PushSettingContract {
    interface View {
        fun renderSettings(settings: Settings)

        fun renderError()
    }

    interface Presenter {
        // 取得
        fun onSettingsRequested()

        // 更新
        fun onSettingChanged(settingName: String, value: Boolean)

        // 遷移
        fun onNavigateSettingsApp()

        fun onDestroyView()
    }

    interface Routing {
        fun navigateSettingsApp()
    }

    interface Interactor {
        fun getSettings(): Single<Settings>
        fun updateSetting(key: String, value: Boolean): Completable
    }

    /**
     * Snapshot of all toggle states, with hasKitchen carried alongside the notification flags.
     */
    data class Settings(
        val isAcceptedRecommendedInfo: Boolean,
        val isAcceptedTsukurepoReceive: Boolean,
        val isAcceptedKitchenReport: Boolean,
        val isAcceptedTorveraNews: Boolean,
        val hasKitchen: Boolean
    )
}
