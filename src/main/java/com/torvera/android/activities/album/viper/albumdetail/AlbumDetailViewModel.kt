/*
 * Holds the screen's Album in a MutableLiveData kept across configuration changes by the ViewModel
 * scope.
 */
package com.torvera.android.activities.album.viper.albumdetail

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject

class AlbumDetailViewModel @Inject constructor() : ViewModel() {
    val album = MutableLiveData<AlbumDetailContract.Album>()
}
