package sections

import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import recipesection.RecipeSectionType

/** A section of suggestions ([type]) in [sectionEpoxyBinder]; a tapped one goes to [eventProcessor] with its query. */
class RecipeSection(
    lifecycleOwner: LifecycleOwner,
    viewState: Flow<SectionViewState?>,
    type: RecipeSectionType,
    sectionEpoxyBinder: LinearLayout,
    eventProcessor: EventProcessor
) {
    interface EventProcessor {
        fun onSuggestionClick(type: RecipeSectionType, query: String)
    }

    private val job = showSection(lifecycleOwner, viewState, sectionEpoxyBinder) { eventProcessor.onSuggestionClick(type, it.key) }

    fun release() = job.cancel()
}
