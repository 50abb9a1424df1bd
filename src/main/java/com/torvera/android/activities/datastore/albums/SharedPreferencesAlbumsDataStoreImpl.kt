package com.torvera.android.activities.datastore.albums

import android.content.Context
import androidx.core.content.edit
import hj.b_2
import javax.inject.Inject
import mj.a_2
import yi.t_2

class SharedPreferencesAlbumsDataStoreImpl @Inject constructor(
    context: Context,
) : SharedPreferencesAlbumsDataStore {

    /**
     * Lazy, so the preferences file is opened on first read or write rather than at injection.
     */
    private val preference by lazy {
        context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    override fun isAlbumIntroductionDialogDisplayed(): t_2<Boolean> {
        // An absent key reads as false, so a fresh install reports the dialog as not yet
        // displayed.
        return a_2<Boolean> { emitter ->
            emitter.c(
                preference.getBoolean(
                    KEY_IS_ALBUM_INTRODUCTION_DIALOG_DISPLAYED, false
                )
            )
        }
    }

    /**
     * The flag only ever moves to true here; nothing in this class clears it. edit {} applies
     * without committing by default, so the disk write may still be pending when the emitter is
     * signalled.
     */
    override fun markAlbumIntroductionDialogDisplayed(): yi.b_2 = b_2 { emitter ->
        preference.edit {
            putBoolean(
                KEY_IS_ALBUM_INTRODUCTION_DIALOG_DISPLAYED,
                true
            )
        }
        emitter.b()
    }

    /**
     * Both names are persisted on the device; renaming either orphans the stored flag and the
     * dialog shows again.
     */
    companion object {
        private const val PREF_NAME = "albums"
        private const val KEY_IS_ALBUM_INTRODUCTION_DIALOG_DISPLAYED =
            "album_introduction_dialog_displayed"
    }
}
