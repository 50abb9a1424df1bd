package unnamed

/**
 * Emits the value of every [ChainNode] reachable from the current state of [start]:
 * either the single node itself, or each node of the holder's circular list.
 */
class ChainWalkCollector(
    private val start: ChainStart
) {

    suspend fun run(scope: ChainScope) {
        // The state is read once; a change made during the walk is not picked up.
        when (val state = start.currentState()) {
            is ChainNode -> scope.emit(state.value)

            is ChainHolder -> {
                // A holder without a node list emits nothing.
                val cursor = state.nodeList() ?: return
                // The list is circular: the walk ends once it is back at its head.
                var node = cursor.firstNode() as ChainLink
                while (node != cursor) {
                    // Only ChainNode links carry a value; other links are passed over.
                    if (node is ChainNode) {
                        scope.emit(node.value)
                    }
                    node = node.nextNode()
                }
            }
        }
    }
}
