/*
 * Runs one of two suspending jobs on the shared RecipeListState, chosen by variant: 0 passes a
 * BackgroundBlock to b60.n with the state's dispatcher; any other value collects the repository's
 * change flow into a ResumeBlock around a StateUpdateBlock.
 */
package unnamed

class BackgroundTaskLambda(
    private val state: RecipeListState,
    private val variant: Byte,
) {
    suspend fun run() {
        when (variant.toInt()) {
            0 -> {
                b60.n(
                    state.dispatcher,
                    BackgroundBlock(22, null, state),
                )
            }

            else -> {
                val changes = state.repository.changes
                val block = StateUpdateBlock(state, 0)
                val collector = ResumeBlock(block, 4)
                // collect suspends until the flow completes or the coroutine is cancelled, so run
                // does not return before then.
                changes.flow.collect(collector)
            }
        }
    }
}
