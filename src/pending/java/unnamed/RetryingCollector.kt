/*
 * Handles a message as it is emitted. Messages the predicate rejects are dropped. Simple messages
 * run block in the current task context and are then re-emitted. Other messages are split, so one
 * part is emitted at once while block gets the other part in a task launched on the handler's
 * scope.
 */
package unnamed

import kotlin.coroutines.coroutineContext

/**
 * Passes a message on to the emitter; messages that are not simple are split,
 * with one part handled in the background by [block].
 */
class RetryingCollector(
    val predicate: ((Any?) -> Any?)?,
    val handler: WorkerHost,
    val block: (Any?, Any?) -> Any?
) : suspend (EmitterScope, Message) -> Unit {
    override suspend fun invoke(scope: EmitterScope, message: Message) {
        // A predicate result that is not a Boolean fails the cast.
        if (predicate != null && !(predicate.invoke(message.body()) as Boolean)) return
        if (!EventChecks.isSimple(message)) {
            val parts = Splitter.split(message.header(), message)
            val leading = parts.first as MessagePart
            val trailing = parts.second as MessagePart
            // primary carries the trailing part and is emitted; deferred carries the leading part
            // and goes to block.
            val primary = MessageBuilder.from(message.body(), PartApplier(trailing, 2.toByte())).build()
            val deferred = MessageBuilder.from(message.body(), PartApplier(leading, 2.toByte())).build()
            val workerScope = handler.scope
            // Uses the caller's BoundContext element when one is present, and the default context
            // otherwise.
            val context = (coroutineContext[BoundContext.Key] ?: DefaultContext.INSTANCE) as TaskContext
            TaskBuilders.launchTask(
                workerScope,
                context,
                block = DeferredHandlerCall(block, deferred, null, 28.toByte())
            )
            // primary is emitted right after the launch, without waiting for the task.
            scope.emitter.emit(primary)
            return
        }
        val context = (coroutineContext[BoundContext.Key] ?: DefaultContext.INSTANCE) as TaskContext
        TaskBuilders.runIn(context, HandlerCall(block, message, null, 6.toByte()))
        scope.emitter.emit(message)
    }
}
