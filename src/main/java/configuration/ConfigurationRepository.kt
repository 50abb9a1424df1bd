package configuration

/** What this app's configuration leaves out of its screens. */
class ConfigurationRepository {
    /** The recipes of the app's server keep no cooking time (its recipe form has no such field), so the editor hides it. */
    fun shouldHideCookingTime(): Boolean = true
}
