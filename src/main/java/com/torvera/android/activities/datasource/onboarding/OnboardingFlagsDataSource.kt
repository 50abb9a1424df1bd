/*
 * Declares synchronous getters and setters for two onboarding display flags.
 */
package com.torvera.android.activities.datasource.onboarding

interface OnboardingFlagsDataSource {
    fun setNaraPostTsukurepoOnboardingDisplayed(displayed: Boolean)
    fun isNaraPostTsukurepoOnboardingDisplayed(): Boolean
    fun setNaraPostTsukurepoFromAlbumOnboardingDisplayed(displayed: Boolean)
    fun isNaraPostTsukurepoFromAlbumOnboardingDisplayed(): Boolean
}
