package decorations

/** Space around each row of a vertical list ([orientation] 1): [topSpaceSize] above, [bottomSpaceSize] below, [horizontalSpaceSize] at its sides (hands on to `decoration.SpacingItemDecoration`). */
@Suppress("FunctionName", "UNUSED_PARAMETER")
fun SpacingItemDecoration(topSpaceSize: Int, bottomSpaceSize: Int, horizontalSpaceSize: Int, orientation: Int) =
    decoration.SpacingItemDecoration(horizontalSpaceSize, topSpaceSize, bottomSpaceSize)
