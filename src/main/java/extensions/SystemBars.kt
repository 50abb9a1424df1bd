package extensions

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.WindowCompat
import androidx.fragment.app.Fragment
import com.torvera.android.ui.views.R

/** Light (white) system-bar icons over this screen's dark content; [view] gives the view whose window it is. */
fun Fragment.enableSystemBarsLightContent(view: () -> android.view.View) {
    val window = requireActivity().window
    WindowCompat.getInsetsController(window, view()).apply {
        isAppearanceLightStatusBars = false
        isAppearanceLightNavigationBars = false
    }
}

/** A close (×) navigation button in [tintColor], read out as [contentDescriptionResId], that runs [onClick]. */
fun Toolbar.setNavigationButtonAsClose(@ColorRes tintColor: Int, @StringRes contentDescriptionResId: Int, onClick: () -> Unit) {
    navigationIcon = ContextCompat.getDrawable(context, R.drawable.ic_close)?.mutate()?.apply { setTint(ContextCompat.getColor(context, tintColor)) }
    navigationContentDescription = context.getString(contentDescriptionResId)
    setNavigationOnClickListener { onClick() }
}
