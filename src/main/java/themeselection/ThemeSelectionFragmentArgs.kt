/*
 * Carries the ThemeSelectionRef in a navigation bundle under the key "argument"; toBundle writes
 * it and fromBundle reads it back.
 */
package themeselection

import android.os.Bundle
import androidx.navigation.NavArgs
import com.torvera.android.entity.themeselection.ThemeSelectionRef

/** Safe Args arguments of the theme selection: the screen that opened it. */
public data class ThemeSelectionFragmentArgs(
    public val argument: ThemeSelectionRef,
) : NavArgs {
    public fun toBundle(): Bundle = Bundle().apply { putSerializable("argument", argument) }

    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): ThemeSelectionFragmentArgs {
            // A missing or null argument fails fast with IllegalArgumentException. The suppression
            // is there because getSerializable(String) is deprecated on newer Android versions.
            @Suppress("DEPRECATION")
            return ThemeSelectionFragmentArgs(requireNotNull(bundle.getSerializable("argument") as ThemeSelectionRef?) { "Argument \"argument\" is missing" })
        }
    }
}
