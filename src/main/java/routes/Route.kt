package routes

/** The graph's destinations that are reached by route. */
sealed class Route(private val path: String) {
    fun path(): String = path

    /** The account settings (the graph's accountSetting). */
    data object SettingsDestination : Route("settings/account")
}
