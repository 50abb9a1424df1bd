/*
 * Declares Rx operations to record, and later read, whether the album introduction dialog was
 * displayed.
 */
package com.torvera.android.activities.datastore.albums

import io.reactivex.Completable
import io.reactivex.Single

interface SharedPreferencesAlbumsDataStore {
    fun markAlbumIntroductionDialogDisplayed(): Completable
    fun isAlbumIntroductionDialogDisplayed(): Single<Boolean>
}
