/*
 * Reads and writes PostedAlbum JSON key by key, handing each value to a child adapter looked up
 * once from the Moshi instance at construction. fromJson collects values into nullable locals
 * while keys arrive in any order, then builds the data class. Every field except recipe must
 * therefore appear with a non-null value. toJson writes the seven keys in a fixed order and
 * rejects a null album.
 */
package com.torvera.android.activities.datasource.albums

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

class PostedAlbumJsonAdapter(moshi: Moshi) : JsonAdapter<PostedAlbum>() {
    /**
     * The position of each key in this list is the index selectName returns in fromJson, for
     * example 4 for "items". Reordering it means renumbering the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id",
            "recipe_id",
            "max_count",
            "created",
            "items",
            "recipe_linked",
            "recipe")

    /**
     * The third argument names the property only for lookup-failure messages. The Int adapter
     * below is shared by recipe_id and max_count.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, kotlin.collections.emptySet(), "id")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, kotlin.collections.emptySet(),
            "recipeId")

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(ZonedDateTime::class.java,
            kotlin.collections.emptySet(), "created")

    /**
     * Types.newParameterizedType builds List<AlbumItem> at runtime because the Kotlin generic type
     * is erased. Each element is decoded by whatever adapter Moshi resolves for AlbumItem.
     */
    private val listOfAlbumItemAdapter: JsonAdapter<List<PostedAlbum.AlbumItem>> =
        moshi.adapter<List<PostedAlbum.AlbumItem>>(Types.newParameterizedType(kotlin.collections.List::class.java,
            PostedAlbum.AlbumItem::class.java), kotlin.collections.emptySet(), "items")

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            kotlin.collections.emptySet(), "recipeLinked")

    /**
     * Typed nullable so that a null result is stored without the unexpectedNull check the other
     * fields get.
     */
    private val nullableRecipeAdapter: JsonAdapter<PostedAlbum.Recipe?> = moshi.adapter(PostedAlbum.Recipe::class.java,
            kotlin.collections.emptySet(), "recipe")

    override fun fromJson(reader: JsonReader): PostedAlbum {
        // Null here means the key has not been seen yet. A key that appears twice simply
        // overwrites the earlier value.
        var id: Long? = null
        var recipeId: Int? = null
        var maxCount: Int? = null
        var created: ZonedDateTime? = null
        var items: List<PostedAlbum.AlbumItem>? = null
        var recipeLinked: Boolean? = null
        var recipe: PostedAlbum.Recipe? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for a required key fails at once. For example, "id": null throws
                // unexpectedNull, naming both the property and the JSON key.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> recipeId = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeId", "recipe_id",
                        reader)
                2 -> maxCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("maxCount", "max_count",
                        reader)
                3 -> created = zonedDateTimeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("created", "created",
                        reader)
                4 -> items = listOfAlbumItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
                        reader)
                5 -> recipeLinked = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recipeLinked",
                        "recipe_linked", reader)
                // Unlike the other branches, recipe accepts an explicit null, and its absence is
                // not an error either.
                6 -> recipe = nullableRecipeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped as a name and a value together, which keeps the
                    // reader positioned at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing required keys are detected only after the whole object is read. For example, an
        // album without max_count throws missingProperty after every other key has been parsed.
        return PostedAlbum(id = id ?: throw Util.missingProperty("id", "id", reader), recipeId = recipeId ?: throw Util.missingProperty("recipeId", "recipe_id", reader), maxCount = maxCount ?: throw Util.missingProperty("maxCount",
                "max_count", reader), created = created ?: throw
                Util.missingProperty("created", "created", reader), items = items ?: throw
                Util.missingProperty("items", "items", reader), recipeLinked = recipeLinked ?: throw
                Util.missingProperty("recipeLinked", "recipe_linked", reader), recipe = recipe)
    }

    /**
     * Writes every property, including recipe when it is null, leaving to nullableRecipeAdapter
     * what a null recipe produces.
     */
    override fun toJson(writer: JsonWriter, value: PostedAlbum?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("recipe_id")
        intAdapter.toJson(writer, value.recipeId)
        writer.name("max_count")
        intAdapter.toJson(writer, value.maxCount)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, value.created)
        writer.name("items")
        listOfAlbumItemAdapter.toJson(writer, value.items)
        writer.name("recipe_linked")
        booleanAdapter.toJson(writer, value.recipeLinked)
        writer.name("recipe")
        nullableRecipeAdapter.toJson(writer, value.recipe)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PostedAlbum)"
}
