/*
 * Holds the device banner for the container screen as a StateFlow that starts as null and is set
 * from the interactor's result. A failure is only logged, so the flow keeps whatever value it
 * already had.
 */
package com.torvera.android.activities.search.viper.sagasucontents.container

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import timber.log.Timber

class SagasuContentsContainerViewModel @Inject constructor(
    private val interactor: SagasuContentsContainerContract.Interactor
) : ViewModel() {
    private val _deviceBanner: MutableStateFlow<SagasuContentsContainerContract.DeviceBanner?> = MutableStateFlow(null)
    val deviceBanner: StateFlow<SagasuContentsContainerContract.DeviceBanner?> = _deviceBanner.asStateFlow()

    /**
     * Suspends until the interactor returns, passing isRefresh through unchanged.
     */
    suspend fun onFetchDeviceBannerRequested(isRefresh: Boolean) {
        interactor.fetchDeviceBanner(isRefresh)
            .onSuccess { deviceBanner ->
                _deviceBanner.value = deviceBanner
            }
            .onFailure { Timber.w(it) }
    }
}
