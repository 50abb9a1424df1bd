package appbar

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/** Tells whether an app bar is expanded or collapsed each time that changes. */
class AppBarStateChangeListener(private val onChanged: (CollapsingState) -> Unit) : AppBarLayout.OnOffsetChangedListener {
    enum class CollapsingState { EXPANDED, COLLAPSED }

    /** The same states, under the ingredient page's name. */
    enum class State { EXPANDED, COLLAPSED }

    private var state: CollapsingState? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val range = appBarLayout.totalScrollRange
        val current = if (range > 0 && abs(verticalOffset) >= range) CollapsingState.COLLAPSED else CollapsingState.EXPANDED
        if (current != state) {
            state = current
            onChanged(current)
        }
    }
}

/** [listener] hears when the app bar collapses or expands. */
fun AppBarLayout.setOnCollapsingStateChangedListener(listener: (AppBarStateChangeListener.CollapsingState) -> Unit) =
    addOnOffsetChangedListener(AppBarStateChangeListener(listener))

/** [listener] hears when the app bar collapses or expands, as the ingredient page names the states. */
fun AppBarLayout.setOnStateChangedListener(listener: (AppBarStateChangeListener.State) -> Unit) =
    setOnCollapsingStateChangedListener { listener(AppBarStateChangeListener.State.valueOf(it.name)) }
