/*
 * Stores that flag as a boolean in its own private SharedPreferences file, which is opened lazily
 * on first use.
 */
package com.torvera.android.activities.datastore.onboarding

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class SharedPreferencesOnboardingFlagDataStore @Inject constructor(
    @ApplicationContext context: Context
) : OnboardingFlagsDataStore {
    private val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(ONBOARDING_FLAGS_PREFS_KEY, Context.MODE_PRIVATE)
    }

    /**
     * Returns false until the flag has been written, so a fresh install reports the onboarding as
     * not displayed.
     */
    override fun isNaraPostTsukurepoOnboardingDisplayed(): Boolean =
        preferences.getBoolean(KEY_NARA_POST_TSUKUREPO_ONBOARDING_DISPLAYED, false)

    override fun setNaraPostTsukurepoOnboardingDisplayed(naraPostTsukurepoOnboardingDisplayed: Boolean) {
        // The edit extension applies asynchronously by default and changes the in-memory value at
        // once; writing false reads back the same as never having written.
        preferences.edit {
            putBoolean(KEY_NARA_POST_TSUKUREPO_ONBOARDING_DISPLAYED, naraPostTsukurepoOnboardingDisplayed)
        }
    }

    companion object {
        private const val ONBOARDING_FLAGS_PREFS_KEY = "onboarding_flags"

        private const val KEY_NARA_POST_TSUKUREPO_ONBOARDING_DISPLAYED =
            "key_nara_post_tsukurepo_onboarding_displayed"
    }
}
