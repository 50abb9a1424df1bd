package featureflags

/** The features that a build or the server can turn on. */
enum class Feature { GOTO_RECIPE, RECIPE_ADVICE, SIMILAR_RECIPES, SEARCH_FILTERS, INCLUDE_EXCLUDE_KEYWORDS_IN_QUERY, KEYWORD_SETTINGS, ALLOW_REPLY_TO_COOKSNAP_FOR_JP_RECIPE, SHOW_SERVICE_STATUS_PAGE_LINK }

/** The same, under the name the recipe page uses. */
typealias FeatureToggle = Feature

/** Whether a feature is on. */
fun interface FeatureFlags {
    fun isEnabled(feature: Feature): Boolean
}
