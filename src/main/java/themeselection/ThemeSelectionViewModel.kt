package themeselection

import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ViewModel
import com.torvera.android.entity.themeselection.ThemeSelectionRef
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/** The app's theme: light, dark or as the system's, as AppCompat applies it to every screen; [ref]: the screen that opened it. */
class ThemeSelectionViewModel(val ref: ThemeSelectionRef) : ViewModel() {
    enum class Theme(val nightMode: Int) {
        LIGHT(AppCompatDelegate.MODE_NIGHT_NO),
        DARK(AppCompatDelegate.MODE_NIGHT_YES),
        SYSTEM(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM),
    }

    private val _selected = MutableStateFlow(Theme.entries.firstOrNull { it.nightMode == AppCompatDelegate.getDefaultNightMode() } ?: Theme.SYSTEM)
    val selected = _selected.asStateFlow()

    fun select(theme: Theme) {
        _selected.value = theme
        AppCompatDelegate.setDefaultNightMode(theme.nightMode)
    }
}
