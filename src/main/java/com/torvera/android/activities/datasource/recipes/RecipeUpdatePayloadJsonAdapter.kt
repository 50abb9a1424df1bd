/*
 * Converts RecipeUpdatePayload to and from a JSON object keyed by the snake_case names in options,
 * handing each value to a nullable adapter that Moshi supplies once at construction. toJson writes
 * all ten keys in a fixed order and leaves null handling to the writer. fromJson accepts keys in
 * any order and records in a bitmask which ones appeared. It then calls the primary constructor,
 * or, if any key was absent, the Kotlin defaults constructor, which it finds by reflection and
 * caches in constructorRef.
 */
package com.torvera.android.activities.datasource.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import java.util.Objects

class RecipeUpdatePayloadJsonAdapter(
    moshi: Moshi
) : JsonAdapter<RecipeUpdatePayload>() {

    /**
     * Each name's index here is both its case number in fromJson and the mask bit it clears, so
     * reordering this list means renumbering both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "name",
        "description",
        "auto_naming",
        "image",
        "serving",
        "ingredients",
        "service_data",
        "shared",
        "published",
        "guide_status_update"
    )

    /**
     * One String adapter serves name, description and serving; the third argument is only a label
     * Moshi uses when reporting a failed lookup.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "autoNaming")

    private val nullableImageUpdatePayloadAdapter: JsonAdapter<RecipeUpdatePayload.ImageUpdatePayload?> =
        moshi.adapter(RecipeUpdatePayload.ImageUpdatePayload::class.java, emptySet(), "image")

    /**
     * Requests List<Ingredient> as a parameterized type so Moshi resolves the element adapter for
     * Ingredient.
     */
    private val nullableListOfIngredientAdapter: JsonAdapter<List<RecipeUpdatePayload.Ingredient>?> =
        moshi.adapter(
            Types.newParameterizedType(
                List::class.java,
                RecipeUpdatePayload.Ingredient::class.java
            ),
            emptySet(),
            "ingredients"
        )

    private val nullableServiceDataAdapter: JsonAdapter<RecipeUpdatePayload.ServiceData?> =
        moshi.adapter(RecipeUpdatePayload.ServiceData::class.java, emptySet(), "serviceData")

    private val nullableIntAdapter: JsonAdapter<Int?> =
        moshi.adapter(Int::class.javaObjectType, emptySet(), "guideStatusUpdate")

    @Volatile
    private var constructorRef: Constructor<RecipeUpdatePayload>? = null

    override fun toJson(writer: JsonWriter, value_: RecipeUpdatePayload?) {
        // A null value throws NullPointerException with this message rather than writing JSON
        // null.
        val value = Objects.requireNonNull<RecipeUpdatePayload>(value_, "value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        // Every key is named even when its value is null; with serializeNulls off, Moshi's writer
        // drops a name followed by nullValue, so a payload with only name set to Soup yields
        // {"name":"Soup"}.
        writer.name("name")
        nullableStringAdapter.toJson(writer, value.name)

        writer.name("description")
        nullableStringAdapter.toJson(writer, value.description)

        writer.name("auto_naming")
        nullableBooleanAdapter.toJson(writer, value.autoNaming)

        writer.name("image")
        nullableImageUpdatePayloadAdapter.toJson(writer, value.image)

        writer.name("serving")
        nullableStringAdapter.toJson(writer, value.serving)

        writer.name("ingredients")
        nullableListOfIngredientAdapter.toJson(writer, value.ingredients)

        writer.name("service_data")
        nullableServiceDataAdapter.toJson(writer, value.serviceData)

        writer.name("shared")
        nullableBooleanAdapter.toJson(writer, value.shared)

        writer.name("published")
        nullableBooleanAdapter.toJson(writer, value.published)

        writer.name("guide_status_update")
        nullableIntAdapter.toJson(writer, value.guideStatusUpdate)

        writer.endObject()
    }

    override fun fromJson(reader: JsonReader): RecipeUpdatePayload {
        var name: String? = null

        var description: String? = null

        var autoNaming: Boolean? = null

        var image: RecipeUpdatePayload.ImageUpdatePayload? = null

        var serving: String? = null

        var ingredients: List<RecipeUpdatePayload.Ingredient>? = null

        var serviceData: RecipeUpdatePayload.ServiceData? = null

        var shared: Boolean? = null

        var published: Boolean? = null

        var guideStatusUpdate: Int? = null

        // A bit left set marks a parameter that falls back to its default value
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName matches the next key against options and returns its index, or -1 for an
            // unknown key, whose name and value are both skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Each known key clears its own bit even when its value is JSON null, so an
                // explicit null differs from a missing key only in mask; a repeated key overwrites
                // the earlier value.
                0 -> {
                    name = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffe.toInt()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xfffffffd.toInt()
                }

                2 -> {
                    autoNaming = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffffb.toInt()
                }

                3 -> {
                    image = nullableImageUpdatePayloadAdapter.fromJson(reader)
                    mask = mask and 0xfffffff7.toInt()
                }

                4 -> {
                    serving = nullableStringAdapter.fromJson(reader)
                    mask = mask and 0xffffffef.toInt()
                }

                5 -> {
                    ingredients = nullableListOfIngredientAdapter.fromJson(reader)
                    mask = mask and 0xffffffdf.toInt()
                }

                6 -> {
                    serviceData = nullableServiceDataAdapter.fromJson(reader)
                    mask = mask and 0xffffffbf.toInt()
                }

                7 -> {
                    shared = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xffffff7f.toInt()
                }

                8 -> {
                    published = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffeff.toInt()
                }

                9 -> {
                    guideStatusUpdate = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
            }
        }
        reader.endObject()
        // Only when all ten low bits are cleared was every key present. Example:
        // {"name":"A","shared":true} leaves mask at 0xffffff7e, with bits 0 and 7 cleared, which
        // fails this test and falls through to the defaults constructor.
        if (mask == 0xfffffc00.toInt()) {
            return RecipeUpdatePayload(
                name,
                description,
                autoNaming,
                image,
                serving,
                ingredients,
                serviceData,
                shared,
                published,
                guideStatusUpdate
            )
        }
        // The defaults constructor takes the ten fields, then the int mask that tells it which of
        // them to replace with declared defaults, then a marker argument passed as null.
        val constructor = constructorRef
            ?: RecipeUpdatePayload::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                RecipeUpdatePayload.ImageUpdatePayload::class.java,
                String::class.java,
                List::class.java,
                RecipeUpdatePayload.ServiceData::class.java,
                Boolean::class.javaObjectType,
                Boolean::class.javaObjectType,
                Int::class.javaObjectType,
                Int::class.javaPrimitiveType,
                com.squareup.moshi.internal.Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }
        // Parameters whose bit is still set receive their default, which is null for every field
        // in this class.
        return constructor.newInstance(
            name,
            description,
            autoNaming,
            image,
            serving,
            ingredients,
            serviceData,
            shared,
            published,
            guideStatusUpdate,
            mask,
            null
        )
    }

    /**
     * Returns a fixed label naming the target type; 49 is only the builder's starting capacity.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter")
        append('(')
        append("RecipeUpdatePayload")
        append(')')
    }
}
