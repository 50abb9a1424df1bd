package ingredientsection

import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.flow.Flow
import sections.SectionViewState
import sections.showSection

/** The other ingredients of the season in [container]; a tapped one goes to [eventProcessor] with its name. */
class OtherIngredientSection(owner: LifecycleOwner, viewState: Flow<SectionViewState?>, eventProcessor: EventProcessor, container: LinearLayout) {
    interface EventProcessor {
        fun onOtherIngredientClick(name: String)
    }

    private val job = showSection(owner, viewState, container) { eventProcessor.onOtherIngredientClick(it.label) }

    fun release() = job.cancel()
}
