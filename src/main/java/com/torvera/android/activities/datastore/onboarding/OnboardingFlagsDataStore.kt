/*
 * Declares reading and writing one flag for whether an onboarding was shown.
 */
package com.torvera.android.activities.datastore.onboarding

interface OnboardingFlagsDataStore {
    fun isNaraPostTsukurepoOnboardingDisplayed(): Boolean
    fun setNaraPostTsukurepoOnboardingDisplayed(naraPostTsukurepoOnboardingDisplayed: Boolean)
}
