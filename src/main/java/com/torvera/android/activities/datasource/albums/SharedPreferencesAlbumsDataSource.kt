package com.torvera.android.activities.datasource.albums

import io.reactivex.Completable
import io.reactivex.Single

interface SharedPreferencesAlbumsDataSource {
  /**
   * Indicate whether the album introduction dialog was displayed or not.
   */
  fun isAlbumIntroductionDialogDisplayed(): Single<Boolean>

  /**
   * Sets the flag so later isAlbumIntroductionDialogDisplayed calls emit true.
   */
  fun markAlbumIntroductionDialogDisplayed(): Completable
}
