package featuretoggles

/** The editor's features that a build or the server can turn on. */
enum class FeatureToggle { SEPARATE_INGREDIENT_FORM, RECIPE_ADVICE, EDIT_RECIPE_INGREDIENT_COMPOSE }

/** Whether a feature is on. */
fun interface FeatureTogglesRepository {
    fun isEnabled(toggle: FeatureToggle): Boolean
}
