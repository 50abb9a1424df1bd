package com.torvera.android.activities.viper.sagasucontents.container

import androidx.lifecycle.ViewModel

/**
 * ViewModel for the Sagasu contents container.
 */
class SagasuContentsContainerViewModel : ViewModel() {
    /**
     * Kept here so the flag outlives recreation of the view.
     */
    var isViewInitializedOnce: Boolean = false
    var inAppNotificationCount = 0
}
