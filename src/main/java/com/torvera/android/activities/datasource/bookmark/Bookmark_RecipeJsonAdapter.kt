/*
 * Converts between JSON objects and Bookmark.Recipe values with Moshi, using the keys id, name,
 * user, ingredients, media and isTier2Recipe. Each field is handled by a child adapter taken from
 * the Moshi instance at construction, so nested user, ingredient and media objects go through
 * their own adapters. fromJson collects values into locals and rejects nulls and missing keys for
 * every field except media. It then builds the Recipe directly when isTier2Recipe was present, or
 * through a reflectively found constructor cached in constructorRef when it was not. toJson writes
 * all six keys in a fixed order.
 */
package com.torvera.android.activities.datasource.bookmark

import com.torvera.android.activities.datastore.bookmark.Bookmark
import com.torvera.android.activities.datastore.bookmark.Bookmark.Recipe
import com.torvera.android.activities.datastore.bookmark.Bookmark.Recipe.Ingredient
import com.torvera.android.activities.datastore.bookmark.Bookmark.Recipe.Media
import com.torvera.android.activities.datastore.bookmark.Bookmark.Recipe.User
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [Bookmark.Recipe].
 */
public class Bookmark_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<Recipe>() {
    /**
     * Volatile so that a constructor cached by one thread is visible to others; two threads may
     * both do the lookup, and whichever result is stored last is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Recipe>? = null

    /**
     * Order matters: selectName returns an index into this list, and the numbered branches in
     * fromJson must match it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "name",
        "user",
        "ingredients",
        "media",
        "isTier2Recipe"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType,
        emptySet(),
        "id"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "name"
    )

    /**
     * Read under the JSON key user but stored in Recipe's author property, which is why the error
     * calls pass author as the property name and user as the JSON name.
     */
    private val userAdapter: JsonAdapter<User> = moshi.adapter<User>(
        Bookmark.Recipe.User::class.java,
        emptySet(),
        "author"
    )

    private val listOfIngredientAdapter: JsonAdapter<List<Ingredient>> =
        moshi.adapter<List<Ingredient>>(
            Types.newParameterizedType(
                List::class.java, Ingredient::class.java
            ),
            emptySet(),
            "ingredients"
        )

    /**
     * Media is the only field allowed to be absent or null; its result is stored without a null
     * check.
     */
    private val nullableMediaAdapter: JsonAdapter<Media?> = moshi.adapter<Media?>(
        Bookmark.Recipe.Media::class.java,
        emptySet(),
        "media"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "isTier2Recipe"
    )

    public override fun fromJson(reader: JsonReader): Recipe {
        var id: Long? = null
        var name: String? = null
        var user: User? = null
        var ingredients: List<Ingredient>? = null
        var media: Media? = null
        // Starts as false, but whether the key was actually read is tracked by mask, not by this
        // value.
        var isTier2Recipe: Boolean = false
        // Set bits tell the default constructor which parameters take their default value.
        var mask = -1

        reader.beginObject()
        // A key that appears twice overwrites its earlier value, and unknown keys are skipped, so
        // extra fields in the JSON do not make parsing fail.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                2 -> user = userAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "author",
                    "user",
                    reader
                )
                3 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "ingredients",
                    "ingredients",
                    reader
                )
                // A JSON null here, or no media key at all, leaves media null.
                4 -> media = nullableMediaAdapter.fromJson(reader)
                5 -> {
                    isTier2Recipe = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isTier2Recipe",
                        "isTier2Recipe",
                        reader
                    )
                    // Clearing this bit records that isTier2Recipe came from the JSON; starting
                    // from -1, the mask becomes 0xffffffdf, the value tested after the loop.
                    mask = mask and 0xffffffdf.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: when the JSON contains isTier2Recipe, the mask equals this value and the Recipe
        // is built by a normal call. When it is absent, the mask stays -1 and the reflective path
        // below lets the constructor apply its own default.
        if (mask == 0xffffffdf.toInt()) {
            return Recipe(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                author = user ?: throw Util.missingProperty("author", "user", reader),
                ingredients = ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
                media = media,
                isTier2Recipe = isTier2Recipe
            )
        }
        // The result is reused after the first lookup. The parameter list is the six Recipe values
        // followed by an Int mask and the marker type, and it must match a constructor declared on
        // Recipe, or getDeclaredConstructor throws.
        val localConstructor: Constructor<Recipe> = this.constructorRef
            ?: Recipe::class.java.getDeclaredConstructor(
                Long::class.javaPrimitiveType,
                String::class.java,
                User::class.java,
                List::class.java,
                Media::class.java,
                Boolean::class.javaPrimitiveType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
        // Required fields are checked again on this path; media may be null, and the trailing null
        // fills the marker parameter.
        return localConstructor.newInstance(
            id ?: throw Util.missingProperty("id", "id", reader),
            name ?: throw Util.missingProperty("name", "name", reader),
            user ?: throw Util.missingProperty("author", "user", reader),
            ingredients ?: throw Util.missingProperty("ingredients", "ingredients", reader),
            media,
            isTier2Recipe,
            mask,
            null
        )
    }

    public override fun toJson(writer: JsonWriter, value: Recipe?) {
        // Only non-null values are accepted; a caller writing a nullable Recipe has to wrap this
        // adapter with nullSafe, as the message says.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("user")
        userAdapter.toJson(writer, value.author)
        writer.name("ingredients")
        this.listOfIngredientAdapter.toJson(writer, value.ingredients)
        writer.name("media")
        this.nullableMediaAdapter.toJson(writer, value.media)
        writer.name("isTier2Recipe")
        this.booleanAdapter.toJson(writer, value.isTier2Recipe)
        writer.endObject()
    }

    /**
     * Returns a fixed label naming the target type, shown when the adapter is printed.
     */
    public override fun toString(): String {
        val stringBuilder = StringBuilder(47)
        stringBuilder.append("GeneratedJsonAdapter")
        stringBuilder.append("(").append("Bookmark.Recipe").append(")")
        return stringBuilder.toString()
    }
}
