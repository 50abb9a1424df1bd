/*
 * Injectable presenter that receives the memo screen's routing through its constructor.
 */
package com.torvera.android.activities.album.viper.albummemo

import javax.inject.Inject

class AlbumMemoPresenter @Inject constructor(
    private val routing: AlbumMemoContract.Routing
) : AlbumMemoContract.Presenter
