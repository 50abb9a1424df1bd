/*
 * Suspends while it collects update announcements. For each force update aimed at the running
 * version code, it asks the presenter to open the force-update screen and finishes the activity.
 */
package com.torvera.android.activities.viper.cookpadmain

import com.torvera.android.activities.datastore.appinitialization.AppUpdateAnnouncement
import com.torvera.android.activities.ui.navigation.entity.DestinationParams
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance

internal suspend fun TorveraMainActivity.observeForceUpdate() {
    appInitializationRepository
        .updateAnnouncementFlow
        .filterIsInstance<AppUpdateAnnouncement.ForceUpdate>()
        .collectLatest { update ->
            with(update) {
                // The range is inclusive at both ends. With min 100 and max 120, version codes 100
                // and 120 both match, but 121 does not.
                if (appVersion.versionCode in displayTargetMinVersion..displayTargetMaxVersion) {
                    presenter.onNavigateForceUpdateRequested(
                        DestinationParams.ForceUpdate(contentId, title, description, action.title, action.url)
                    )
                    finish()
                }
            }
        }
}
