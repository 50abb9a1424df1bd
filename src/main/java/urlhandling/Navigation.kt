package urlhandling

import com.torvera.android.entity.ids.RecipeId

/** The app's own places that an address can stand for. */
sealed interface Navigation {
    /** A recipe's page. */
    data class Deeplink(val value: RecipeId) : Navigation

    /** A web page of the app, in its web view. */
    data class Page(val value: String) : Navigation

    /** A destination of the navigation graph. */
    data class Graph(val value: Int) : Navigation

    /** The paywall of the destination [value]. */
    data class Paywall(val value: String) : Navigation
}
