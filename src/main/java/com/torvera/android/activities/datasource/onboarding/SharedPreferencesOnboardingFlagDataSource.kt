/*
 * Keeps two onboarding flags in a private preferences file and reads or writes them synchronously;
 * each getter returns false until its setter has stored a value.
 */
package com.torvera.android.activities.datasource.onboarding

import android.content.Context
import androidx.core.content.edit
import javax.inject.Inject

class SharedPreferencesOnboardingFlagDataSource @Inject constructor(context: Context) : OnboardingFlagsDataSource {

    val preferences = context.getSharedPreferences(
        "onboarding_flags",
        Context.MODE_PRIVATE
    )

    /**
     * Passing false clears the flag, so the onboarding counts as not shown again; edit applies the
     * write without waiting for disk.
     */
    override fun setNaraPostTsukurepoOnboardingDisplayed(displayed: Boolean) {
        preferences.edit {
            putBoolean("key_nara_post_tsukurepo_onboarding_displayed", displayed)
        }
    }

    override fun isNaraPostTsukurepoOnboardingDisplayed(): Boolean {
        return preferences.getBoolean("key_nara_post_tsukurepo_onboarding_displayed", false)
    }

    /**
     * Uses its own key, separate from the plain flag, so the album onboarding is tracked
     * independently.
     */
    override fun setNaraPostTsukurepoFromAlbumOnboardingDisplayed(displayed: Boolean) {
        preferences.edit {
            putBoolean("key_nara_post_tsukurepo_from_album_onboarding_displayed", displayed)
        }
    }

    override fun isNaraPostTsukurepoFromAlbumOnboardingDisplayed(): Boolean =
        preferences.getBoolean("key_nara_post_tsukurepo_from_album_onboarding_displayed", false)
}
