/*
 * Collects one stream of the recipe view model, chosen by variant: 0 collects the UI state stream,
 * 1 collects the event source's events through a CollectorAdapter, and any other value collects
 * its updates. The latter two return without collecting when the event source or its updates are
 * null.
 */
package unnamed

class ViewModelSuspendAction(
    private val recipeViewModel: RecipeViewModel,
    private val variant: Byte
) {

    suspend fun invoke() {
        when (variant.toInt()) {
            0 -> {
                observe(recipeViewModel.getStateHolder().uiState.stream)
                    .collect(RecipeStateCollector(recipeViewModel))
            }
            1 -> {
                val eventSource = recipeViewModel.eventSource ?: return
                eventSource.events.collect(CollectorAdapter(RecipeEventCollector(recipeViewModel, 0), 4))
            }
            else -> {
                val eventSource = recipeViewModel.eventSource ?: return
                val updates = eventSource.updates ?: return
                updates.collect(RecipeEventCollector(recipeViewModel, 1))
            }
        }
    }
}
