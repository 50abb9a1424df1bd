package sections

import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/** A section of a page: its title (if any) and its rows, each a [SectionRow.label] that stands for [SectionRow.key]. */
data class SectionViewState(val title: String?, val rows: List<SectionRow>)

data class SectionRow(val label: String, val key: String)

/** Shows [viewState]'s newest state in [container] while [owner] is started: the title, then a tappable row each (none: hidden). */
internal fun showSection(owner: LifecycleOwner, viewState: Flow<SectionViewState?>, container: LinearLayout, onClick: (SectionRow) -> Unit): Job =
    owner.lifecycleScope.launch {
        viewState.flowWithLifecycle(owner.lifecycle, Lifecycle.State.STARTED).collect { state ->
            container.removeAllViews()
            container.isVisible = state != null && state.rows.isNotEmpty()
            if (state == null) return@collect
            state.title?.let { title -> container.addView(TextView(container.context).apply { text = title }) }
            state.rows.forEach { row ->
                container.addView(TextView(container.context).apply {
                    text = row.label
                    setPadding(0, 16, 0, 16)
                    setOnClickListener { onClick(row) }
                })
            }
        }
    }
