package navigation

/** What a screen hands back to the one below it in the back stack. */
enum class NavigationResult {
    SUCCESS,
}
