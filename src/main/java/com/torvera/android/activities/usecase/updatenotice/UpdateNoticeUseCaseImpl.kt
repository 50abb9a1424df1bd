/*
 * Decides which update notices to show after the app version changes. It compares the last
 * launched version code from the app info use case with the current one, and returns notices only
 * when the current version is newer. Notices are also limited to those whose release milestone
 * matches the current version code. All work happens inside Single.create, so it runs on
 * subscription.
 */
package com.torvera.android.activities.usecase.updatenotice

import com.torvera.android.activities.datastore.updatenotice.UpdateNotice
import com.torvera.android.activities.datastore.updatenotice.UpdateNoticeDataStore
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.usecase.appinfo.AppInfoUseCase

import javax.inject.Inject

import io.reactivex.Single

class UpdateNoticeUseCaseImpl @Inject constructor(
    private val dataStore: UpdateNoticeDataStore,
    private val appInfoUseCase: AppInfoUseCase,
    private val appVersion: AppVersion
) : UpdateNoticeUseCase {

    override fun fetchAvailableUpdateNotice(): Single<List<UpdateNotice>> = Single.create<List<UpdateNotice>> { emitter ->
        val recentLaunchVersion = appInfoUseCase.recentLaunchVersion

        // With no recorded launch version there is nothing to compare against, so no notices are
        // emitted.
        if (recentLaunchVersion == null) {
            emitter.onSuccess(emptyList())
            return@create
        }

        // 過去に起動したバージョンが今のバージョンと同じか新しい場合に`true`
        val hasUpdated = recentLaunchVersion >= appVersion.versionCode

        // The milestone is the version code divided by 100000 using integer division; for example,
        // 2310005 / 100000 gives 23, which keeps only notices targeting 23.
        val updateNotices = dataStore.getAllNotices().filter { updateNotice: UpdateNotice ->
            updateNotice.targetAppReleaseMilestone == appVersion.versionCode / 100000
        }
        // Example: a recent launch of 2300000 against a current 2310005 is older, so the filtered
        // notices are shown; when the two are equal, the list is empty.
        val notificationListToShow = if (hasUpdated) emptyList() else updateNotices

        emitter.onSuccess(notificationListToShow)
    }
}
