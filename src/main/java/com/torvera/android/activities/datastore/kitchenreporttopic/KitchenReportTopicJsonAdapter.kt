/*
 * Converts KitchenReportTopic to and from JSON, routing each key to a per-type adapter taken from
 * the Moshi instance at construction. fromJson scans the object with keys in any order and gathers
 * values into nullable locals. When the object closes it builds the topic, and it throws for any
 * required key that is null or missing. toJson writes all eight keys in a fixed order. Recipe
 * values go to whatever adapter Moshi supplies for Recipe, which repeats the same pattern one
 * level down.
 */
package com.torvera.android.activities.datastore.kitchenreporttopic

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class KitchenReportTopicJsonAdapter(
    moshi: Moshi
) : JsonAdapter<KitchenReportTopic>() {

    /**
     * Index order here is what selectName returns, so it must match the when branches in fromJson:
     * 0 is id and 7 is recipe.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value",
        "topic_message_id", "topic_message", "complemented_topic_list_text", "prize", "created_at",
        "recipe")

    /**
     * The third argument names the property in Moshi's error messages for this adapter.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(), "value")

    /**
     * javaPrimitiveType requests the adapter for primitive int, matching the non-null
     * topicMessageId.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType, emptySet(), "topicMessageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "topicListText")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java, emptySet(), "createAt")

    private val nullableRecipeAdapter: JsonAdapter<KitchenReportTopic.Recipe?> = moshi.adapter(
        KitchenReportTopic.Recipe::class.java, emptySet(), "recipe")

    /**
     * Capacity 40 is the exact length of the result: 21 characters for the prefix, 18 for
     * KitchenReportTopic and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("KitchenReportTopic").append(')')
    }

    override fun fromJson(reader: JsonReader): KitchenReportTopic {
        var id: Long? = null
        var value: String? = null
        var topicMessageId: Int? = null
        var topicMessage: String? = null
        var topicListText: String? = null
        var prize: String? = null
        var createAt: ZonedDateTime? = null
        var recipe: KitchenReportTopic.Recipe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 for a key not listed
            // there.
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null for a required key fails here at once, while an absent
                    // key is caught only after the loop. If a key repeats, the last value wins.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                }

                1 -> {
                    // For nullable properties, an explicit null and an absent key both leave the
                    // local null.
                    value = nullableStringAdapter.fromJson(reader)
                }

                2 -> {
                    topicMessageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topicMessageId", "topic_message_id", reader)
                }

                3 -> {
                    topicMessage = nullableStringAdapter.fromJson(reader)
                }

                4 -> {
                    topicListText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "topicListText", "complemented_topic_list_text", reader)
                }

                5 -> {
                    prize = nullableStringAdapter.fromJson(reader)
                }

                6 -> {
                    createAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "createAt", "created_at", reader)
                }

                7 -> {
                    recipe = nullableRecipeAdapter.fromJson(reader)
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the name and then the value drops unknown keys, so extra fields do
                    // not break parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required local that is still null here means its key never appeared. For example, an
        // object holding only id 5 and topic_message_id 2 throws missingProperty for
        // topicListText, the first absent required key in argument order.
        return KitchenReportTopic(
            id = id ?: throw Util.missingProperty("id", "id", reader),
            value = value,
            topicMessageId = topicMessageId ?: throw
            Util.missingProperty("topicMessageId", "topic_message_id", reader),
            topicMessage = topicMessage,
            topicListText = topicListText ?: throw
            Util.missingProperty("topicListText", "complemented_topic_list_text", reader),
            prize = prize,
            createAt = createAt ?: throw Util.missingProperty("createAt", "created_at",
                reader),
            recipe = recipe
        )
    }

    /**
     * A null topic is rejected outright, so nullable output needs this adapter wrapped with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: KitchenReportTopic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is written, nullable ones included; whether a null value actually appears
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("value")
        nullableStringAdapter.toJson(writer, value_.value)
        writer.name("topic_message_id")
        intAdapter.toJson(writer, value_.topicMessageId)
        writer.name("topic_message")
        nullableStringAdapter.toJson(writer, value_.topicMessage)
        writer.name("complemented_topic_list_text")
        stringAdapter.toJson(writer, value_.topicListText)
        writer.name("prize")
        nullableStringAdapter.toJson(writer, value_.prize)
        writer.name("created_at")
        zonedDateTimeAdapter.toJson(writer, value_.createAt)
        writer.name("recipe")
        nullableRecipeAdapter.toJson(writer, value_.recipe)
        writer.endObject()
    }
}
