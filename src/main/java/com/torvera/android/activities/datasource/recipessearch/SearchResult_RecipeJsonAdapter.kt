/*
 * Maps one recipe in a search result between a JSON object and SearchResult.Recipe. Each property
 * goes through a child adapter that the constructor looks up once from the given Moshi, and every
 * call reuses these adapters. fromJson matches keys through options into local holders in any
 * order and skips unknown keys. It builds the Recipe only after the closing brace, and it throws
 * for any required value that is still null. toJson writes all nine keys in a fixed order under
 * their JSON names.
 */
package com.torvera.android.activities.datasource.recipessearch

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import org.threeten.bp.ZonedDateTime

public class SearchResult_RecipeJsonAdapter(moshi: Moshi) : JsonAdapter<SearchResult.Recipe>() {
    /**
     * Order must match the when indices 0 to 8 in fromJson, with "user" at 4 feeding author.
     */
    private val options: Options = Options.of("id", "name", "description", "media", "user",
        "ingredients", "tokka_tags", "is_tier2_recipe", "clipped_at")

    /**
     * Long::class.java is the primitive long class, so this adapter reads the value with nextLong.
     * The boxed class would be Long::class.javaObjectType.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
            emptySet(), "id")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * This uses the same String type as stringAdapter, and only the declared nullability differs.
     * The branch in fromJson that uses each adapter decides whether a decoded null is allowed.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "description")

    private val nullableMediaAdapter: JsonAdapter<SearchResult.Recipe.Media?> =
            moshi.adapter(SearchResult.Recipe.Media::class.java, emptySet(), "media")

    /**
     * The value is stored under the property name author, but it comes from the JSON key "user" at
     * index 4 of options.
     */
    private val authorAdapter: JsonAdapter<SearchResult.Recipe.Author> =
            moshi.adapter(SearchResult.Recipe.Author::class.java, emptySet(), "author")

    private val listOfIngredientAdapter: JsonAdapter<List<SearchResult.Recipe.Ingredient>> =
            moshi.adapter(Types.newParameterizedType(List::class.java,
            SearchResult.Recipe.Ingredient::class.java), emptySet(), "ingredients")

    /**
     * Unlike ingredients, a null or absent tokka_tags list is kept as null and does not fail.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
            moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
            emptySet(), "tokkaTags")

    /**
     * A missing is_tier2_recipe does not default to false. fromJson throws missingProperty
     * instead.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "isTier2Recipe")

    /**
     * Moshi has no built-in threeten support. The Moshi passed in must already have a
     * ZonedDateTime adapter, or this constructor throws.
     */
    private val nullableZonedDateTimeAdapter: JsonAdapter<ZonedDateTime?> =
            moshi.adapter(ZonedDateTime::class.java, emptySet(), "clippedAt")

    public override fun toString(): String = "GeneratedJsonAdapter(SearchResult.Recipe)"

    public override fun fromJson(reader: JsonReader): SearchResult.Recipe {
        // Every holder starts as null. After the loop, a null required holder means its key never
        // appeared, because an explicit JSON null has already thrown inside the loop.
        var id: Long? = null
        var name: String? = null
        var description: String? = null
        var media: SearchResult.Recipe.Media? = null
        var author: SearchResult.Recipe.Author? = null
        var ingredients: List<SearchResult.Recipe.Ingredient>? = null
        var tokkaTags: List<String>? = null
        var isTier2Recipe: Boolean? = null
        var clippedAt: ZonedDateTime? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the matched key's index in options, or -1 for any other key.
            when (reader.selectName(options)) {
                // The value must be a JSON number that fits in a Long. Null, a fraction or an
                // overflowing value fails.
                0 -> id = longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id",
                        reader)
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // description, media and clipped_at accept both absence and null, and decode to
                // null.
                2 -> description = nullableStringAdapter.fromJson(reader)
                3 -> media = nullableMediaAdapter.fromJson(reader)
                // The error names both the Kotlin property author and the JSON key user, so the
                // message for {"user": null} points at the key in the input.
                4 -> author = authorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("author",
                        "user", reader)
                // An empty ingredients array is accepted. Only null or absence fails.
                5 -> ingredients = listOfIngredientAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("ingredients", "ingredients", reader)
                6 -> tokkaTags = nullableListOfStringAdapter.fromJson(reader)
                7 -> isTier2Recipe = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("isTier2Recipe", "is_tier2_recipe", reader)
                8 -> clippedAt = nullableZonedDateTimeAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.nextName()
                    // nextName has already consumed the unknown key, so skipValue drops its whole
                    // value, including nested objects or arrays, and leaves the reader on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        // The closing brace is consumed first, and the required checks below run only after every
        // key has been seen, so keys may arrive in any order.
        reader.endObject()
        // id, name, author, ingredients and is_tier2_recipe have no default. A missing one throws missingProperty,
        // naming the JSON key, e.g. "user" for author.
        return SearchResult.Recipe(
                id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                description = description,
                media = media,
                author = author ?: throw Util.missingProperty("author", "user", reader),
                ingredients = ingredients ?: throw Util.missingProperty("ingredients",
                        "ingredients", reader),
                tokkaTags = tokkaTags,
                isTier2Recipe = isTier2Recipe ?: throw Util.missingProperty("isTier2Recipe",
                        "is_tier2_recipe", reader),
                clippedAt = clippedAt
                )
    }

    public override fun toJson(writer: JsonWriter, value_: SearchResult.Recipe?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        longAdapter.toJson(writer, value_.id)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        // Null optional values such as description are passed straight to their nullable adapters
        // rather than being left out here.
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("media")
        nullableMediaAdapter.toJson(writer, value_.media)
        // Writing "user" rather than the property name keeps output readable by fromJson.
        writer.name("user")
        authorAdapter.toJson(writer, value_.author)
        writer.name("ingredients")
        listOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("tokka_tags")
        nullableListOfStringAdapter.toJson(writer, value_.tokkaTags)
        writer.name("is_tier2_recipe")
        booleanAdapter.toJson(writer, value_.isTier2Recipe)
        writer.name("clipped_at")
        nullableZonedDateTimeAdapter.toJson(writer, value_.clippedAt)
        writer.endObject()
    }
}
