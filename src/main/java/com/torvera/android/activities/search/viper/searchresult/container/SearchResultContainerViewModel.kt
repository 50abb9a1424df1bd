/*
 * Holds LiveData for a progress flag, which starts as false, and for a header AdView, and disposes
 * its subscription container when the ViewModel is cleared.
 */
package com.torvera.android.activities.search.viper.searchresult.container

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.torvera.android.ads.view.adview.AdView
import io.reactivex.rxjava3.disposables.CompositeDisposable

class SearchResultContainerViewModel : ViewModel() {
    private val disposable = CompositeDisposable()

    val isShownProgress = MutableLiveData<Boolean>().apply {
        value = false
    }
    val headerAdView = MutableLiveData<AdView>()

    private var appbarExpanded = true

    override fun onCleared() {
        disposable.dispose()
    }
}
