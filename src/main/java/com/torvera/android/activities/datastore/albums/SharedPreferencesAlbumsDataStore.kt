package com.torvera.android.activities.datastore.albums

import yi.b_2
import yi.t_2

interface SharedPreferencesAlbumsDataStore {
    fun markAlbumIntroductionDialogDisplayed(): b_2
    fun isAlbumIntroductionDialogDisplayed(): t_2<Boolean>
}
