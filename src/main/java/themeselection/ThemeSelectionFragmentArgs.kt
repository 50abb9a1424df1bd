package themeselection

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.themeselection.ThemeSelectionRef

/** Safe Args arguments of the theme selection: the screen that opened it. */
data class ThemeSelectionFragmentArgs(val argument: ThemeSelectionRef = ThemeSelectionRef.SETTINGS) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ThemeSelectionFragmentArgs =
            ThemeSelectionFragmentArgs((bundle.getString("argument"))?.let(ThemeSelectionRef::valueOf) ?: ThemeSelectionRef.SETTINGS)
    }
}
