/*
 * Converts PostedAlbum to and from JSON by hand, in the form Moshi's code generator emits.
 * Construction looks up one delegate adapter per distinct property type from the supplied Moshi,
 * and the int delegate serves both recipe_id and max_count. fromJson matches each key against a
 * fixed option table, hands the value to the matching delegate, then builds the album once the
 * object closes. toJson writes the seven fields back in a fixed order under the same snake_case
 * names.
 */
package com.torvera.android.activities.datastore.albums

import com.torvera.android.activities.datastore.albums.PostedAlbum.AlbumItem
import com.torvera.android.activities.datastore.albums.PostedAlbum.Recipe
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.time.ZonedDateTime

class PostedAlbumJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PostedAlbum>() {

    /**
     * The capacity 33 is exactly the text length: 21 characters for the prefix, 11 for the class
     * name and 1 for the closing parenthesis.
     */
    override fun toString() = buildString(33) {
        append("GeneratedJsonAdapter(").append("PostedAlbum").append(')')
    }

    /**
     * The position of each name here is the index that selectName returns, so this order must
     * match the when branches in fromJson; for example "max_count" is index 2 and fills maxCount.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "recipe_id",
        "max_count",
        "created",
        "items",
        "recipe_linked",
        "recipe"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "recipeId"
    )

    private val zonedDateTimeAdapter: JsonAdapter<ZonedDateTime> = moshi.adapter(
        ZonedDateTime::class.java,
        emptySet(),
        "created"
    )

    /**
     * Built from a parameterized List of AlbumItem type, so each element is decoded by whatever
     * adapter this Moshi instance resolves for AlbumItem.
     */
    private val listOfAlbumItemAdapter: JsonAdapter<List<AlbumItem>> = moshi.adapter(
        Types.newParameterizedType(
            List::class.java,
            AlbumItem::class.java
        ),
        emptySet(),
        "items"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "recipeLinked"
    )

    private val nullableRecipeAdapter: JsonAdapter<Recipe?> = moshi.adapter(
        Recipe::class.java,
        emptySet(),
        "recipe"
    )

    /**
     * Each local starts as null so that after the loop a null means the key never appeared; a
     * repeated key simply overwrites the earlier value.
     */
    override fun fromJson(reader: JsonReader): PostedAlbum {
        var id: Long? = null
        var recipeId: Int? = null
        var maxCount: Int? = null
        var created: ZonedDateTime? = null
        var items: List<AlbumItem>? = null
        var recipeLinked: Boolean? = null
        var recipe: Recipe? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    id = longAdapter.fromJson(reader)
                    if (id == null) {
                        // Throws when the key is present with an explicit JSON null, naming both
                        // the Kotlin property and the JSON key.
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    recipeId = intAdapter.fromJson(reader)
                    if (recipeId == null) {
                        throw Util.unexpectedNull("recipeId", "recipe_id", reader)
                    }
                }
                2 -> {
                    maxCount = intAdapter.fromJson(reader)
                    if (maxCount == null) {
                        throw Util.unexpectedNull("maxCount", "max_count", reader)
                    }
                }
                3 -> {
                    created = zonedDateTimeAdapter.fromJson(reader)
                    if (created == null) {
                        throw Util.unexpectedNull("created", "created", reader)
                    }
                }
                4 -> {
                    items = listOfAlbumItemAdapter.fromJson(reader)
                    if (items == null) {
                        throw Util.unexpectedNull("items", "items", reader)
                    }
                }
                5 -> {
                    recipeLinked = booleanAdapter.fromJson(reader)
                    if (recipeLinked == null) {
                        throw Util.unexpectedNull("recipeLinked", "recipe_linked", reader)
                    }
                }
                6 -> {
                    // Recipe is the only property with no null check, so an explicit JSON null and
                    // an absent key both leave it null.
                    recipe = nullableRecipeAdapter.fromJson(reader)
                }
                -1 -> {
                    // For a key not in the options table both the name and its value must be
                    // skipped, so the reader is left at the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                else -> continue
            }
        }
        reader.endObject()
        // Required properties are checked only after the whole object is read; any key that never
        // appeared throws missingProperty here rather than partway through the loop.
        return PostedAlbum(
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            recipeId = recipeId
                ?: throw Util.missingProperty("recipeId", "recipe_id", reader),
            maxCount = maxCount
                ?: throw Util.missingProperty("maxCount", "max_count", reader),
            created = created
                ?: throw Util.missingProperty("created", "created", reader),
            items = items
                ?: throw Util.missingProperty("items", "items", reader),
            recipeLinked = recipeLinked
                ?: throw Util.missingProperty("recipeLinked", "recipe_linked", reader),
            recipe = recipe
        )
    }

    /**
     * Rejects a null album outright; a caller that needs to write null must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, postedAlbum: PostedAlbum?) {
        if (postedAlbum == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Writes every key on every call, recipe included even when it is null, in the same order
        // as the options table.
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, postedAlbum.id)
        writer.name("recipe_id")
        intAdapter.toJson(writer, postedAlbum.recipeId)
        writer.name("max_count")
        intAdapter.toJson(writer, postedAlbum.maxCount)
        writer.name("created")
        zonedDateTimeAdapter.toJson(writer, postedAlbum.created)
        writer.name("items")
        listOfAlbumItemAdapter.toJson(writer, postedAlbum.items)
        writer.name("recipe_linked")
        booleanAdapter.toJson(writer, postedAlbum.recipeLinked)
        writer.name("recipe")
        nullableRecipeAdapter.toJson(writer, postedAlbum.recipe)
        writer.endObject()
    }
}
