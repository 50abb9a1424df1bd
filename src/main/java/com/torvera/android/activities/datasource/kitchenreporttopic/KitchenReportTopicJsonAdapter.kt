/*
 * Converts one kitchen report topic between JSON and its Kotlin object, reading eight snake_case
 * keys into constructor parameters and writing them back in one fixed order. The field adapters
 * are fetched from the given Moshi once, when this adapter is built, and reused on every call. The
 * nested recipe object is handed to the Moshi adapter for Recipe. Parsing collects each value in a
 * local variable and checks the required fields only after the whole object is read, so the key
 * order in the input does not matter.
 */
package com.torvera.android.activities.datasource.kitchenreporttopic

import com.torvera.android.activities.datasource.kitchenreporttopic.KitchenReportTopic.Recipe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class KitchenReportTopicJsonAdapter(moshi: Moshi) : JsonAdapter<KitchenReportTopic>() {
    /**
     * Each key's position in this list is the branch number that selectName returns in fromJson,
     * so adding or reordering a key means renumbering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "value",
        "topic_message_id", "topic_message", "complemented_topic_list_text",
        "prize", "created_at", "recipe")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "topicMessageId")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "topicListText")

    /**
     * The date-time format read and written here comes from whatever adapter the given Moshi holds
     * for ZonedDateTime.
     */
    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            emptySet(), "createAt")

    private val nullableRecipeAdapter: JsonAdapter<Recipe?> = moshi.adapter(Recipe::class.java,
            emptySet(), "recipe")

    override fun toString(): String = "GeneratedJsonAdapter(" + "KitchenReportTopic" + ")"

    /**
     * @throws IOException
     */
    override fun fromJson(reader: JsonReader): KitchenReportTopic {
        reader.beginObject()
        var id: Long? = null
        var value: String? = null
        var topicMessageId: Int? = null
        var topicMessage: String? = null
        var topicListText: String? = null
        var prize: String? = null
        var createAt: ZonedDateTime? = null
        var recipe: Recipe? = null

        while (reader.hasNext()) {
            // selectName returns -1 for any key not in options. That key's name and its whole
            // value, nested or not, are skipped, so unknown keys never fail parsing.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A required key given as JSON null fails here at once, while an absent key is
                    // caught later by missingProperty. A repeated key simply overwrites the
                    // earlier value.
                    id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                            "id", reader)
                }
                // Nullable members accept JSON null or a missing key, and stay null either way.
                1 -> value = nullableStringAdapter.fromJson(reader)
                2 -> {
                    topicMessageId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("topicMessageId",
                            "topic_message_id", reader)
                }
                3 -> topicMessage = nullableStringAdapter.fromJson(reader)
                4 -> {
                    topicListText = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("topicListText", "complemented_topic_list_text",
                            reader)
                }
                5 -> prize = nullableStringAdapter.fromJson(reader)
                6 -> {
                    createAt = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("createAt",
                            "created_at", reader)
                }
                7 -> recipe = nullableRecipeAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"id":1,"topic_message_id":2,"complemented_topic_list_text":"a"} with no
        // created_at reaches this point with createAt null and throws missingProperty for
        // createAt. Here value, topic_message, prize and recipe are passed as null without
        // complaint.
        return KitchenReportTopic(id ?: throw Util.missingProperty("id", "id", reader), value,
                topicMessageId ?: throw Util.missingProperty("topicMessageId", "topic_message_id", reader),
                topicMessage, topicListText ?: throw Util.missingProperty("topicListText",
                "complemented_topic_list_text", reader), prize, createAt ?: throw Util.missingProperty("createAt",
                "created_at", reader), recipe)
    }

    /**
     * @throws IOException
     */
    override fun toJson(writer: JsonWriter, value_: KitchenReportTopic?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All eight keys are written every time, in options order. Whether null members actually
        // appear in the output depends on the writer's serializeNulls setting.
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
