/*
 * Implements gl4 over Any? by handing scope.o one wrapper around the collector on each b call. The
 * wrapper's class and number come from a fixed table keyed by stateId. Both constructor values are
 * set at creation, so every call on one instance builds the same kind of wrapper, newly made each
 * time.
 */
package unnamed

class SuspendLambdaDispatcher(val scope: SuspendScope, val stateId: Byte) : gl4<Any?> {
    // Collects scope into the given collector, wrapped in the block chosen by stateId.
    override suspend fun b(collector: hl4<Any?>) {
        // Ids 0 through 13 map to CollectBlock and 14 through 28 to ResumeBlock; for example,
        // stateId 15 gives ResumeBlock(collector, 3).
        when(stateId) {
            0.toByte() -> scope.o(CollectBlock(collector, 2))
            1.toByte() -> scope.o(CollectBlock(collector, 5))
            2.toByte() -> scope.o(CollectBlock(collector, 9))
            3.toByte() -> scope.o(CollectBlock(collector, 15))
            4.toByte() -> scope.o(CollectBlock(collector, 16))
            5.toByte() -> scope.o(CollectBlock(collector, 19))
            6.toByte() -> scope.o(CollectBlock(collector, 21))
            7.toByte() -> scope.o(CollectBlock(collector, 22))
            8.toByte() -> scope.o(CollectBlock(collector, 23))
            9.toByte() -> scope.o(CollectBlock(collector, 24))
            10.toByte() -> scope.o(CollectBlock(collector, 25))
            11.toByte() -> scope.o(CollectBlock(collector, 26))
            12.toByte() -> scope.o(CollectBlock(collector, 27))
            13.toByte() -> scope.o(CollectBlock(collector, 28))
            14.toByte() -> scope.o(ResumeBlock(collector, 2))
            15.toByte() -> scope.o(ResumeBlock(collector, 3))
            16.toByte() -> scope.o(ResumeBlock(collector, 5))
            17.toByte() -> scope.o(ResumeBlock(collector, 6))
            18.toByte() -> scope.o(ResumeBlock(collector, 7))
            19.toByte() -> scope.o(ResumeBlock(collector, 8))
            20.toByte() -> scope.o(ResumeBlock(collector, 11))
            21.toByte() -> scope.o(ResumeBlock(collector, 12))
            22.toByte() -> scope.o(ResumeBlock(collector, 13))
            23.toByte() -> scope.o(ResumeBlock(collector, 15))
            24.toByte() -> scope.o(ResumeBlock(collector, 16))
            25.toByte() -> scope.o(ResumeBlock(collector, 17))
            26.toByte() -> scope.o(ResumeBlock(collector, 18))
            27.toByte() -> scope.o(ResumeBlock(collector, 19))
            // Any byte outside 0 through 28, including negatives such as -1, falls to the else
            // branch and gets ResumeBlock(collector, 21).
            28.toByte() -> scope.o(ResumeBlock(collector, 20))
            else -> scope.o(ResumeBlock(collector, 21))
        }
    }
}
