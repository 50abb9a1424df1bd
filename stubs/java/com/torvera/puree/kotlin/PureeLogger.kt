// Stand-in for the Puree logging library (not served by the registry). Each log type is
// registered with its filters and outputs; postLog serializes a log, runs its filters in order and
// hands it to its outputs: at once to a plain output, through the store to a buffered one, which
// gets its batches every flushInterval while the lifecycle is started, on stop, and on flush().
// Work runs on one background thread, so logs keep their order.
package com.torvera.puree.kotlin

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.torvera.android.activities.puree.logs.PureeLog
import com.torvera.puree.kotlin.output.PureeBufferedOutput
import com.torvera.puree.kotlin.output.PureeOutput
import com.torvera.puree.kotlin.serializer.PureeSerializer
import com.torvera.puree.kotlin.store.SQLitePureeLogStore
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import timber.log.Timber

class PureeLogger private constructor(
    lifecycle: Lifecycle,
    private val serializer: PureeSerializer,
    private val store: SQLitePureeLogStore,
    private val registrations: Map<Class<out PureeLog>, Registration>,
) {
    class LogNotRegisteredException : IllegalArgumentException("log type is not registered")

    private class Registration {
        val filters = mutableListOf<PureeFilter>()
        val outputs = mutableListOf<PureeOutput>()
    }

    private val scope = CoroutineScope(SupervisorJob() + Executors.newSingleThreadExecutor().asCoroutineDispatcher())
    private val bufferedOutputs = registrations.values.flatMap { it.outputs }.filterIsInstance<PureeBufferedOutput>().distinct()
    private val sending = mutableSetOf<PureeBufferedOutput>()
    private val periodicFlushes = mutableListOf<Job>()

    init {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_START -> bufferedOutputs.mapTo(periodicFlushes) { output ->
                    scope.launch {
                        while (isActive) {
                            delay(output.flushInterval.toMillis())
                            flush(output)
                        }
                    }
                }
                Lifecycle.Event.ON_STOP -> {
                    periodicFlushes.forEach { it.cancel() }
                    periodicFlushes.clear()
                    flush()
                }
                else -> Unit
            }
        })
    }

    /** Looked up by the log's exact class: a class that was not registered throws. */
    fun postLog(log: PureeLog) {
        val registration = registrations[log.javaClass] ?: throw LogNotRegisteredException()
        scope.launch {
            val json = registration.filters.fold(serializer.serialize(log)) { json, filter -> filter.applyFilter(json) }
            for (output in registration.outputs) {
                if (output is PureeBufferedOutput) store.add(output.uniqueId, json) else output.emit(json)
            }
        }
    }

    fun flush() {
        scope.launch { bufferedOutputs.forEach { flush(it) } }
    }

    /** Runs on the logger's thread; one batch of an output is out at a time. */
    private fun flush(output: PureeBufferedOutput) {
        if (output in sending) return
        val logs = store.get(output.uniqueId, LOGS_PER_BATCH)
        if (logs.isEmpty()) return
        sending += output
        val done = { sent: Boolean ->
            scope.launch {
                if (sent) store.remove(logs.keys)
                sending -= output
            }
            Unit
        }
        try {
            output.emit(logs.values.toList(), onSuccess = { done(true) }, onFailed = { done(false) })
        } catch (e: Exception) {
            Timber.w(e, "%s failed to emit", output.uniqueId)
            done(false)
        }
    }

    class Builder(
        private val lifecycle: Lifecycle,
        private val serializer: PureeSerializer,
        private val store: SQLitePureeLogStore,
    ) {
        private val registrations = mutableMapOf<Class<out PureeLog>, Registration>()

        fun filter(filter: PureeFilter, vararg logTypes: Class<out PureeLog>) = apply {
            logTypes.forEach { registrations.getOrPut(it) { Registration() }.filters += filter }
        }

        fun output(output: PureeOutput, vararg logTypes: Class<out PureeLog>) = apply {
            logTypes.forEach { registrations.getOrPut(it) { Registration() }.outputs += output }
        }

        fun build() = PureeLogger(lifecycle, serializer, store, registrations)
    }

    private companion object {
        const val LOGS_PER_BATCH = 100
    }
}
