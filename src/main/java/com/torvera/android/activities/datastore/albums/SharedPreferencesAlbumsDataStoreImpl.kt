/*
 * Stores in private shared preferences whether the album introduction dialog has been shown,
 * exposing the read as a Single and the write as a Completable; the flag starts false and only
 * ever becomes true here.
 */
package com.torvera.android.activities.datastore.albums

import android.content.Context
import androidx.core.content.edit
import io.reactivex.Completable
import javax.inject.Inject
import io.reactivex.Single

class SharedPreferencesAlbumsDataStoreImpl @Inject constructor(
    context: Context,
) : SharedPreferencesAlbumsDataStore {

    /**
     * Opened on first use, so creating this object does not touch preferences storage.
     */
    private val preference by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    override fun isAlbumIntroductionDialogDisplayed(): Single<Boolean> {
        // Emits false when the key has never been written.
        return Single.create<Boolean> { emitter ->
            emitter.onSuccess(
                preference.getBoolean(
                    KEY_IS_ALBUM_INTRODUCTION_DIALOG_DISPLAYED, false
                )
            )
        }
    }

    override fun markAlbumIntroductionDialogDisplayed(): Completable = Completable.create { emitter ->
        preference.edit {
            putBoolean(
                KEY_IS_ALBUM_INTRODUCTION_DIALOG_DISPLAYED,
                true
            )
        }
        emitter.onComplete()
    }

    companion object {
        private const val PREF_NAME = "albums"
        private const val KEY_IS_ALBUM_INTRODUCTION_DIALOG_DISPLAYED =
            "album_introduction_dialog_displayed"
    }
}
