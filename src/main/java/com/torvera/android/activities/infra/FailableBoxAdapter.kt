/*
 * Lets one bad value fail on its own. It wraps another adapter, and a value that throws while
 * parsing becomes a FailableBox holding null. The failure is logged with its JSON path and raw
 * text, and reading continues at the next value. Writing unwraps the box through the same base
 * adapter.
 */
package com.torvera.android.activities.infra

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import timber.log.Timber
import java.nio.charset.Charset

class FailableBoxAdapter<T>(private val baseAdapter: JsonAdapter<T>) : JsonAdapter<FailableBox<T>>() {
    override fun fromJson(reader: JsonReader): FailableBox<T>? {
        // Reads through a peeked reader so that a value that fails to parse
        // can still be skipped on the original reader.
        return reader.peekJson().use { peekedReader ->
            FailableBox(
                runCatching { baseAdapter.fromJson(peekedReader) }
                    .onFailure { error ->
                        reader.peekJson().use {
                            val path = it.path
                            // Capturing the raw text is guarded as well, so a value that cannot be
                            // re-read logs a placeholder instead of throwing.
                            val jsonText = runCatching { it.nextSource().readString(Charset.defaultCharset()) }
                                .getOrDefault("Failed to capture json string")
                            Timber.e(error, "Found failed json at $path:\n  $jsonText")
                        }
                    }.getOrNull()
            )
        }.apply {
            // This runs in both outcomes and moves the real reader past exactly one value, because
            // only peeked copies were consumed.
            reader.skipValue()
        }
    }

    override fun toJson(writer: JsonWriter, value: FailableBox<T>?) {
        // A null box and a box holding null both reach the base adapter as null.
        baseAdapter.toJson(writer, value?.value)
    }
}
