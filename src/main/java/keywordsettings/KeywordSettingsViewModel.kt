package keywordsettings

import featureflags.Feature
import featureflags.FeatureFlags

/** Whether the search's keyword settings (the words to include and exclude) are on. */
class KeywordSettingsViewModel(private val featureFlags: FeatureFlags) {
    fun isEnabled(): Boolean = featureFlags.isEnabled(Feature.KEYWORD_SETTINGS)
}
