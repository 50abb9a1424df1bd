/*
 * Keeps one boolean in the private "albums" preferences file that records whether the album
 * introduction dialog has been shown, and exposes it through RxJava. Reads default to false until
 * markAlbumIntroductionDialogDisplayed stores true. No method here clears it.
 */
package com.torvera.android.activities.datasource.albums

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import io.reactivex.Completable
import io.reactivex.Single
import javax.inject.Inject

class SharedPreferencesAlbumsDataSourceImpl @Inject constructor(
  context: Context
) : SharedPreferencesAlbumsDataSource {

  private val preference: SharedPreferences =
      context.getSharedPreferences("albums", Context.MODE_PRIVATE)

  /**
   * The preference is read on each subscription, not when this method is called, so a held Single
   * reports the current value.
   */
  override fun isAlbumIntroductionDialogDisplayed(): Single<Boolean> = Single.create { emitter ->
    val displayed = preference.getBoolean(ALBUM_INTRODUCTION_DIALOG_DISPLAYED, false)
    emitter.onSuccess(displayed)
  }

  override fun markAlbumIntroductionDialogDisplayed(): Completable = Completable.create { emitter ->
    preference.edit {
      putBoolean(ALBUM_INTRODUCTION_DIALOG_DISPLAYED, true)
    }
    emitter.onComplete()
  }


  companion object {
    internal const val ALBUM_INTRODUCTION_DIALOG_DISPLAYED = "album_introduction_dialog_displayed"
  }
}
