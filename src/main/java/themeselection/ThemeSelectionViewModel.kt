package themeselection

import android.content.SharedPreferences
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import com.torvera.android.entity.themeselection.ThemeSelectionRef
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app's themes, each with the night mode that it sets. */
enum class Theme(val nightMode: Int) {
    SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
    DARK(AppCompatDelegate.MODE_NIGHT_YES),
}

/** The theme chosen, kept in the preferences and applied to the app at once. */
class ThemeSelectionViewModel(
    val ref: ThemeSelectionRef,
    private val preferences: SharedPreferences,
) : ViewModel() {

    private val selected = MutableStateFlow(
        Theme.entries.firstOrNull { it.name == preferences.getString(KEY, null) } ?: Theme.SYSTEM
    )

    val theme: StateFlow<Theme> = selected.asStateFlow()

    fun select(theme: Theme) {
        preferences.edit().putString(KEY, theme.name).apply()
        selected.value = theme
        AppCompatDelegate.setDefaultNightMode(theme.nightMode)
    }

    companion object {
        const val PREFERENCES = "theme_selection"
        private const val KEY = "theme"
    }
}
