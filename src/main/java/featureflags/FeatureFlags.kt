package featureflags

/** The features that a build or the server can turn on. */
enum class Feature { GOTO_RECIPE, RECIPE_ADVICE }

/** Whether a feature is on. */
fun interface FeatureFlags {
    fun isEnabled(feature: Feature): Boolean
}
