package settingsstate

/** The settings root's one-off events: where a tapped item leads. */
sealed interface SingleUpdate {
    data object OpenRoute : SingleUpdate
    data object OpenSettingsDetail : SingleUpdate
    data object OpenNotifications : SingleUpdate
    data object OpenAccountDeletion : SingleUpdate
    data object ShowConfirmationDialog : SingleUpdate
    data object OpenThemeSelection : SingleUpdate
    data object OpenAbout : SingleUpdate
    data object OpenSupport : SingleUpdate
    data object OpenFindMethod : SingleUpdate
    data object OpenPremiumAccount : SingleUpdate

    /** A web page of the app, shown in its web view under [title]. */
    class NavigateWithArgs(private val url: String, private val title: String) : SingleUpdate {
        fun url(): String = url

        fun title(): String = title
    }
}
