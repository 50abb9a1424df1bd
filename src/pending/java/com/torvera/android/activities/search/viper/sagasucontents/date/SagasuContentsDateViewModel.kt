/*
 * Holds the date contents screen's state. The contents list is exposed read-only as homeContents.
 * The latest update announcement from AppInitializationRepository is held as a StateFlow tied to
 * viewModelScope.
 */
package com.torvera.android.activities.search.viper.sagasucontents.date

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torvera.android.activities.datastore.appinitialization.AppInitializationRepository
import com.torvera.android.activities.search.viper.sagasucontents.SagasuContentsContract.SagasuContents
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn

class SagasuContentsDateViewModel @Inject constructor(
    appInitializationRepository: AppInitializationRepository
) : ViewModel() {

    private val internalHomeContentsLiveData = MutableLiveData<List<SagasuContents>>()
    val homeContents: LiveData<List<SagasuContents>> = internalHomeContentsLiveData

    /**
     * Assigning this stores the list and then calls i on the backing LiveData with the same list,
     * so each assignment reaches the LiveData behind homeContents.
     */
    var internalSagasuContents: List<SagasuContents> = listOf()
        set(value) {
            field = value
            internalHomeContentsLiveData.i(value)
        }

    /**
     * The value is null until the repository flow emits, so collectors must handle a missing
     * announcement.
     */
    val updateAnnouncement = appInitializationRepository.updateAnnouncementFlow
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.a(),
            initialValue = null
        )
}
