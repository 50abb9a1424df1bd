package extensions

import android.content.Context
import androidx.appcompat.widget.Toolbar
import com.torvera.android.entity.Text
import text.toDisplayString

/** The text that [text] stands for (the same as s12f's in extensions/RecipePaywall.kt: one of the two goes at the merge). */
fun Context.resolveText(text: Text): String = toDisplayString(this, text)

/** The toolbar's back icon, running [onClick]. */
fun Toolbar.setUpNavigation(onClick: () -> Unit) = setupNavigationIcon { onClick() }
