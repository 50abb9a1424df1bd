/*
 * Answers the two mart station questions by combining a cached feature pattern, a local
 * already-registered flag and remote user and banner fetches. Both checks return false straight
 * away unless the cached pattern is ENABLED, so no fetch runs when the feature is off. Any
 * exception from a fetch becomes false, so a failed request never leads to registration or a
 * notice.
 */
package com.torvera.android.activities.datastore.autoregistmartstation

import com.torvera.android.activities.datastore.kaimonorecentdeliveriesbannerdatastore.KaimonoRecentDeliveriesBannerDataStore
import com.torvera.android.activities.datastore.kaimonouser.KaimonoUserDataStore
import com.torvera.android.activities.userfeatures.AutoRegistrationMartStation20220707UserFeaturePattern
import com.torvera.android.activities.userfeatures.UserFeatures
import javax.inject.Inject

class AutoRegistrationMartStationRepositoryImpl @Inject constructor(
    private val userFeatures: UserFeatures,
    private val autoRegistrationMartStationStatusDataStore: AutoRegistrationMartStationStatusDataStore,
    private val kaimonoUserDataStore: KaimonoUserDataStore,
    private val recentDeliveriesBannerDataStore: KaimonoRecentDeliveriesBannerDataStore,
) : AutoRegistrationMartStationRepository {
    override suspend fun shouldRegisterAutomatically(): Boolean {
        if (userFeatures.selectedPatternFromCache(AutoRegistrationMartStation20220707UserFeaturePattern.Query()) != AutoRegistrationMartStation20220707UserFeaturePattern.ENABLED || autoRegistrationMartStationStatusDataStore.isMartStationAlreadyRegisteredAutomatically()) return false
        // True only when the fetch succeeds and the user has no mart station yet.
        return runCatching { kaimonoUserDataStore.fetchUserMartStation().userMartStation == null }.getOrDefault(false)
    }

    override suspend fun shouldShowNotice(): Boolean {
        if (userFeatures.selectedPatternFromCache(AutoRegistrationMartStation20220707UserFeaturePattern.Query()) != AutoRegistrationMartStation20220707UserFeaturePattern.ENABLED) return false
        val shouldShowMartStationRegistrationNotice = runCatching {
            kaimonoUserDataStore.fetchUserMartStation().userMartStation != null
        }.getOrDefault(false)

        // Without a registered mart station there is no notice, and the banner fetch is skipped.
        if (shouldShowMartStationRegistrationNotice.not())  {
            return false
        }

        // For example, a station that is set with a visible banner gives false, and the same
        // station with a hidden banner gives true.
        return runCatching {
            !recentDeliveriesBannerDataStore.fetchRecentDeliveriesBanner().visibility
        }.getOrDefault(false)
    }

    override fun markMartStationAutoRegistered() {
        autoRegistrationMartStationStatusDataStore.setMartStationRegisteredAutomatically()
    }
}
