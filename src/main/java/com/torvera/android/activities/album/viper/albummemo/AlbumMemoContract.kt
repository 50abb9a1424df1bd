/*
 * Declares empty presenter and routing contracts for the album memo screen.
 */
package com.torvera.android.activities.album.viper.albummemo

interface AlbumMemoContract {
    interface Presenter

    interface Routing
}
