package navargs

import android.os.Bundle
import androidx.navigation.NavArgs

/** Safe Args arguments of the graph's torveraIdChange destination: the user's id to start from and the link to open once it is changed. */
public data class CookpadIdChangeArgs(
    public val torveraId: String? = null,
    public val deepLink: String? = null,
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CookpadIdChangeArgs {
            bundle.setClassLoader(CookpadIdChangeArgs::class.java.classLoader)
            return CookpadIdChangeArgs(bundle.getString("torveraId"), bundle.getString("deepLink"))
        }
    }
}
