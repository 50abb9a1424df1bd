/*
 * Converts a TsukurepoV2 to and from a JSON object with eight fields, all of them required and
 * non-null. Each field type gets its delegate adapter from Moshi once, at construction. The Long
 * adapter serves both id and recipe_id, and list adapters built with Types.newParameterizedType
 * decode items and hashtags element by element. fromJson fills nullable locals in any key order,
 * skips unknown keys and checks that all fields are present only after the object closes. toJson
 * writes the same keys back in options order.
 */
package com.torvera.android.activities.datasource.tsukurepodetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.squareup.moshi.Types
import org.threeten.bp.ZonedDateTime

class TsukurepoDetailContainer_TsukurepoDetailsV2Container_TsukurepoV2JsonAdapter(moshi: Moshi) : JsonAdapter<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2>() {
    /**
     * selectName returns an index into this list, so branches 0 to 7 in fromJson follow this order
     * exactly; recipe_id is the one snake_case key here that maps to a camelCase property.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "recipe_id", "created", "comment", "items",
            "user", "recipe", "hashtags")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java, emptySet(), "id")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> =
            moshi.adapter<ZonedDateTime>(ZonedDateTime::class.java, emptySet(), "created")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "comment")

    /**
     * The adapter is requested for a parameterized List type, so Moshi supplies a collection
     * adapter that decodes each array element with the Item adapter; an empty array gives an empty
     * list.
     */
    private val listOfItemAdapter: JsonAdapter<List<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item>> =
            moshi.adapter<List<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item>>(
                    Types.newParameterizedType(MutableList::class.java,
                            TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item::class.java), emptySet(), "items")

    private val userAdapter: JsonAdapter<TsukurepoDetailContainer.User> = moshi.adapter<TsukurepoDetailContainer.User>(
            TsukurepoDetailContainer.User::class.java, emptySet(), "user")

    private val recipeAdapter: JsonAdapter<TsukurepoDetailContainer.Recipe> =
            moshi.adapter<TsukurepoDetailContainer.Recipe>(
                    TsukurepoDetailContainer.Recipe::class.java, emptySet(), "recipe")

    /**
     * Built the same way as listOfItemAdapter, but its elements are Hashtag values.
     */
    private val listOfHashtagAdapter: JsonAdapter<List<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag>> =
            moshi.adapter<List<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag>>(
                    Types.newParameterizedType(MutableList::class.java,
                            TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag::class.java), emptySet(), "hashtags")

    override fun fromJson(reader: JsonReader): TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2 {
        var id: Long? = null
        var recipeId: Long? = null
        var created: ZonedDateTime? = null
        var comment: String? = null
        var items: List<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Item>? = null
        var user: TsukurepoDetailContainer.User? = null
        var recipe: TsukurepoDetailContainer.Recipe? = null
        var hashtags: List<TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2.Hashtag>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> id = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
                // Shares the Long adapter with id; a null value is reported with the property name
                // recipeId and the JSON key recipe_id.
                1 -> recipeId = this.longAdapter.fromJson(reader) ?: throw unexpectedNull("recipeId", "recipe_id", reader)
                2 -> created = this.zonedDateTimeAdapter.fromJson(reader) ?: throw unexpectedNull("created", "created",
                        reader)
                3 -> comment = this.stringAdapter.fromJson(reader) ?: throw unexpectedNull("comment", "comment", reader)
                // Only a JSON null for the whole array is rejected here; an empty array passes.
                4 -> items = this.listOfItemAdapter.fromJson(reader) ?: throw unexpectedNull("items", "items", reader)
                5 -> user = this.userAdapter.fromJson(reader) ?: throw unexpectedNull("user", "user", reader)
                6 -> recipe = this.recipeAdapter.fromJson(reader) ?: throw unexpectedNull("recipe", "recipe", reader)
                7 -> hashtags = this.listOfHashtagAdapter.fromJson(reader) ?: throw unexpectedNull("hashtags",
                        "hashtags", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Consumes the unknown value whole, nested content included, so the loop
                    // resumes at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Presence is checked in argument order, so if several fields are missing, the error names
        // the first absent one in the order id, recipeId, created, comment, items, user, recipe,
        // hashtags.
        return TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2(
                id = id ?: throw missingProperty("id", "id", reader),
                recipeId = recipeId ?: throw missingProperty("recipeId", "recipe_id", reader),
                created = created ?: throw missingProperty("created", "created", reader),
                comment = comment ?: throw missingProperty("comment", "comment", reader),
                items = items ?: throw missingProperty("items", "items", reader),
                user = user ?: throw missingProperty("user", "user", reader),
                recipe = recipe ?: throw missingProperty("recipe", "recipe", reader),
                hashtags = hashtags ?: throw missingProperty("hashtags", "hashtags", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
                        value_: TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2?) {
        // Throws instead of writing JSON null; wrap the adapter with nullSafe() when null output
        // is needed.
        val value = value_ ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Keys are written in options order, and each name matches what fromJson accepts, so the
        // output can be parsed back by this same adapter.
        writer.beginObject()
        writer.name("id")
        this.longAdapter.toJson(writer, value.id)
        writer.name("recipe_id")
        this.longAdapter.toJson(writer, value.recipeId)
        writer.name("created")
        this.zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("comment")
        this.stringAdapter.toJson(writer, value.comment)
        writer.name("items")
        this.listOfItemAdapter.toJson(writer, value.items)
        writer.name("user")
        this.userAdapter.toJson(writer, value.user)
        writer.name("recipe")
        this.recipeAdapter.toJson(writer, value.recipe)
        writer.name("hashtags")
        this.listOfHashtagAdapter.toJson(writer, value.hashtags)
        writer.endObject()
    }

    override fun toString(): String {
        // 86 is the exact length of the label: 21 for the prefix, 64 for the type name and 1 for
        // the closing parenthesis.
        val sb = StringBuilder(86)
        sb.append("GeneratedJsonAdapter(")
        sb.append("TsukurepoDetailContainer.TsukurepoDetailsV2Container.TsukurepoV2")
        sb.append(")")
        return sb.toString()
    }
}
