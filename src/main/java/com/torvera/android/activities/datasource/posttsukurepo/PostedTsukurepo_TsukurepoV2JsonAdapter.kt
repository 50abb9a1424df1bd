/*
 * Converts a posted report JSON object to PostedTsukurepo.TsukurepoV2 and back, using Moshi
 * adapters looked up once in the constructor. Reading gathers the seven fields into nullable
 * locals in whatever order the keys arrive. It builds the object only after the whole JSON object
 * has been consumed. Writing emits the same keys in a fixed order. The items and hashtags arrays
 * go through list adapters, so each element is handled by whichever adapter Moshi holds for Item
 * or Hashtag.
 */
package com.torvera.android.activities.datasource.posttsukurepo

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

public class PostedTsukurepo_TsukurepoV2JsonAdapter(moshi: Moshi) :
        JsonAdapter<PostedTsukurepo.TsukurepoV2>() {
    /**
     * The key order fixes the index that selectName returns, from id at 0 to hashtags at 6, and
     * the when branches in fromJson must use the same numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe_id", "created",
            "comment", "items", "status", "hashtags")

    /**
     * One Long adapter serves both id and recipe_id, just as stringAdapter below serves both
     * comment and status.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "created")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "comment")

    /**
     * Built from the parameterized type List<Item>, so Moshi supplies a collection adapter that
     * reads a JSON array element by element.
     */
    private val listOfItemAdapter: JsonAdapter<List<PostedTsukurepo.TsukurepoV2.Item>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PostedTsukurepo.TsukurepoV2.Item::class.java), emptySet(), "items")

    private val listOfHashtagAdapter: JsonAdapter<List<PostedTsukurepo.TsukurepoV2.Hashtag>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            PostedTsukurepo.TsukurepoV2.Hashtag::class.java), emptySet(), "hashtags")

    /**
     * The locals start as null so that a key that never appeared can be detected after the loop. A
     * key repeated in the input overwrites the earlier value.
     */
    public override fun fromJson(reader: JsonReader): PostedTsukurepo.TsukurepoV2 {
        var id: Long? = null
        var recipeId: Long? = null
        var created: ZonedDateTime? = null
        var comment: String? = null
        var items: List<PostedTsukurepo.TsukurepoV2.Item>? = null
        var status: String? = null
        var hashtags: List<PostedTsukurepo.TsukurepoV2.Hashtag>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for any field throws at once, naming both the Kotlin
                // property and the JSON key, for example recipeId and recipe_id.
                0 -> id = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("id", "id", reader)
                1 -> recipeId = longAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                2 -> created = zonedDateTimeAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("created", "created", reader)
                3 -> comment = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("comment", "comment", reader)
                4 -> items = listOfItemAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("items", "items", reader)
                5 -> status = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("status", "status", reader)
                6 -> hashtags = listOfHashtagAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("hashtags", "hashtags", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then the value are skipped, so the reader moves on to the next
                    // key. Nested unknown objects or arrays are skipped whole.
                    reader.skipValue()
                }
            }
        }
        // endObject runs before the missing-field checks, so the object is fully consumed even
        // when construction then fails.
        reader.endObject()
        // Absent keys are checked in declaration order. For input holding only id and recipe_id,
        // the error reports created as missing.
        return PostedTsukurepo.TsukurepoV2(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
                created = created ?: throw Util.missingProperty("created", "created", reader),
                comment = comment ?: throw Util.missingProperty("comment", "comment", reader),
                items = items ?: throw Util.missingProperty("items", "items", reader),
                status = status ?: throw Util.missingProperty("status", "status", reader),
                hashtags = hashtags ?: throw Util.missingProperty("hashtags", "hashtags", reader)
        )
    }

    /**
     * Writing a null value throws. Callers who need null output wrap this adapter with nullSafe().
     */
    public override fun toJson(writer: JsonWriter, value: PostedTsukurepo.TsukurepoV2?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("recipe_id")
        longAdapter.toJson(writer, value.recipeId)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("comment")
        stringAdapter.toJson(writer, value.comment)
        writer.name("items")
        listOfItemAdapter.toJson(writer, value.items)
        writer.name("status")
        stringAdapter.toJson(writer, value.status)
        writer.name("hashtags")
        listOfHashtagAdapter.toJson(writer, value.hashtags)
        writer.endObject()
    }

    /**
     * A capacity of 49 is exactly the label length: 21 characters of prefix, 27 for the type name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
            append("GeneratedJsonAdapter(").append("PostedTsukurepo.TsukurepoV2").append(')') }
}
