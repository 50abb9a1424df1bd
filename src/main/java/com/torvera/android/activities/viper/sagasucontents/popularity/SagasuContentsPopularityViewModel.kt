/*
 * Holds the popularity section's content list as lifecycle-aware state that survives configuration
 * changes.
 */
package com.torvera.android.activities.viper.sagasucontents.popularity

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvera.android.activities.viper.sagasucontents.popularity.SagasuContentsPopularityContract.SagasuPopularityContent

class SagasuContentsPopularityViewModel : ViewModel() {

    private val internalSagasuPopularityContentsLiveData = MutableLiveData<List<SagasuPopularityContent>>()
    /**
     * Exposed as read-only LiveData so observers cannot push values; only this class can set the
     * mutable backing field.
     */
    val sagasuPopularityContents: LiveData<List<SagasuPopularityContent>> = internalSagasuPopularityContentsLiveData
}
