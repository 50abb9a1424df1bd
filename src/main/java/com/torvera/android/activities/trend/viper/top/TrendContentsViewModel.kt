/*
 * Keeps the trend screen's content list and loading state as LiveData and decides whether to fetch
 * again. Callers check shouldRequestTrendContents, report progress with updateLoadingState, hand
 * results to updateTrendContents and call refreshLoadedTime to restart the ten-minute staleness
 * clock.
 */
package com.torvera.android.activities.trend.viper.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import org.threeten.bp.ZonedDateTime
import javax.inject.Inject

class TrendContentsViewModel @Inject constructor() : ViewModel() {

    private val _trendContentsLiveData = MutableLiveData<List<TrendContentsContract.TrendContents>>()

    val trendContentsLiveData: LiveData<List<TrendContentsContract.TrendContents>> = _trendContentsLiveData

    private val _loadingState = MutableLiveData<TrendContentsContract.LoadingState>(TrendContentsContract.LoadingState.Idle)
    val loadingState: LiveData<TrendContentsContract.LoadingState> = _loadingState

    /**
     * Set at construction, so before the first refreshLoadedTime call the window runs from
     * creation.
     */
    private var lastRefreshed: ZonedDateTime = ZonedDateTime.now()

    // True once the last load is older than the refresh interval
    private fun shouldRefreshTrendContents(): Boolean =
        lastRefreshed < ZonedDateTime.now().plusMinutes(-10L)

    private val trendContents: List<TrendContentsContract.TrendContents>
        get() = _trendContentsLiveData.value ?: emptyList()

    val hasTrendContents: Boolean
        get() = trendContents.isNotEmpty()

    /**
     * With content present, a load 11 minutes ago gives true and one 9 minutes ago gives false;
     * empty content always gives true.
     */
    val shouldRequestTrendContents: Boolean
        get() = !hasTrendContents || shouldRefreshTrendContents()

    fun refreshLoadedTime() {
        lastRefreshed = ZonedDateTime.now()
    }

    fun updateLoadingState(loadingState: TrendContentsContract.LoadingState) {
        _loadingState.value = loadingState
    }

    fun updateTrendContents(trendContents: List<TrendContentsContract.TrendContents>) {
        // postValue applies the list later on the main thread, so hasTrendContents read right
        // after this call may still see the old list.
        _trendContentsLiveData.postValue(trendContents)
    }

    companion object
}
