package com.torvera.android.activities.idea.viper.top

import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.datasource.inappnotification.InAppNotificationDataSource
import com.torvera.android.activities.datasource.supportcontact.SupportContactDataStore
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase
import com.torvera.android.ads.datasource.adview.AdViewDataStore
import java.util.regex.Pattern
import javax.inject.Inject

class IdeaTopInteractor @Inject constructor(
        private val supportContactDataStore: SupportContactDataStore,
        private val adViewDataSource: AdViewDataStore,
        private val appInfoUseCase: AppInfoUseCase,
        private val torveraAccount: TorveraAccount,
        private val inAppNotificationDataSource: InAppNotificationDataSource
): IdeaTopContract.Interactor {

    // Captures the ticket id from a support ticket deep link
    val supportTicketsPattern: Pattern by lazy {
        Pattern.compile("^cookpad://support_tickets/(\\d+)$")
    }
}
