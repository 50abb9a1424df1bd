/*
 * Reads and writes RecipeUpdatePayload as a JSON object, handing each property to a nested Moshi
 * adapter obtained once in the constructor. Reading matches keys against a fixed options table,
 * records which keys appeared in a bit mask, and then calls either the primary constructor when
 * all eleven keys appeared or the reflective defaults constructor otherwise. That reflective
 * constructor is looked up lazily and cached in a volatile field shared by every call. Writing
 * emits all eleven keys in declaration order and rejects a null payload.
 */
package com.torvera.android.activities.datastore.recipes

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Constructor
import kotlin.jvm.internal.DefaultConstructorMarker

@Suppress("unused")
class RecipeUpdatePayloadJsonAdapter(moshi: Moshi) : JsonAdapter<RecipeUpdatePayload>() {
    /**
     * Each name's position here is the index selectName returns, and that index is also the bit
     * cleared in the mask, so reordering entries would put values into the wrong properties.
     */
    private val options = JsonReader.Options.of(
        "name",
        "description",
        "auto_naming",
        "image",
        "serving",
        "ingredients",
        "service_data",
        "shared",
        "published",
        "guide_status_update",
        "draft"
    )

    /**
     * This single String adapter is shared by name, description and serving.
     */
    private val nullableStringAdapter = moshi.adapter<String?>(String::class.java, emptySet(), "name")

    /**
     * The boxed Boolean class lets null be represented; this adapter is shared by autoNaming,
     * shared, published and draft.
     */
    private val nullableBooleanAdapter =
        moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "autoNaming")

    /**
     * Uses whatever adapter the Moshi instance supplies for ImageUpdatePayload, so the distinction
     * between deleting and leaving out the image depends on that adapter.
     */
    private val nullableImageUpdatePayloadAdapter = moshi.adapter<RecipeUpdatePayload.ImageUpdatePayload?>(
        RecipeUpdatePayload.ImageUpdatePayload::class.java,
        emptySet(),
        "image"
    )

    private val nullableListOfIngredientAdapter = moshi.adapter<List<RecipeUpdatePayload.Ingredient>?>(
        Types.newParameterizedType(
            List::class.java,
            RecipeUpdatePayload.Ingredient::class.java
        ),
        emptySet(),
        "ingredients"
    )

    private val nullableServiceDataAdapter = moshi.adapter<RecipeUpdatePayload.ServiceData?>(
        RecipeUpdatePayload.ServiceData::class.java,
        emptySet(),
        "serviceData"
    )

    /**
     * The boxed Integer type keeps a missing or null guide_status_update as null instead of a
     * primitive zero.
     */
    private val nullableIntAdapter = moshi.adapter<Int?>(
        Int::class.javaObjectType,
        emptySet(),
        "guideStatusUpdate"
    )

    override fun toString(): String = "GeneratedJsonAdapter(RecipeUpdatePayload)"

    /**
     * Volatile, so a constructor found by one thread is visible to others; two threads racing may
     * both look it up, which only repeats the work.
     */
    @Volatile
    private var constructorRef: Constructor<RecipeUpdatePayload>? =
        null

    override fun fromJson(reader: JsonReader): RecipeUpdatePayload {
        // All 32 bits start set, and bit i is cleared when options key i is read, whether its
        // value is null or not. A repeated key clears the same bit again, and its later value
        // wins.
        var mask = -1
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
        var draft: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns the key's index in options, or -1 for a key not in the table.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields do not
                    // fail parsing.
                    reader.skipName()
                    reader.skipValue()
                }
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
                    // This is bit 9: if only "guide_status_update" is present, the mask ends at
                    // 0xfffffdff and the defaults path is taken.
                    guideStatusUpdate = nullableIntAdapter.fromJson(reader)
                    mask = mask and 0xfffffdff.toInt()
                }
                10 -> {
                    draft = nullableBooleanAdapter.fromJson(reader)
                    mask = mask and 0xfffffbff.toInt()
                }
            }
        }
        reader.endObject()
        // 0xfffff800 has the low eleven bits clear, so every key was present and the primary
        // constructor can be called without defaults.
        if (mask == 0xfffff800.toInt()) {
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
                guideStatusUpdate,
                draft
            )
        } else {
            // This is the Kotlin defaults constructor: the eleven properties, then the int mask and a
            // DefaultConstructorMarker passed as null. For example, if only "name" and "image" are
            // present, mask is 0xfffffff6 and the other nine take their defaults.
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<RecipeUpdatePayload> =
                this.constructorRef ?: RecipeUpdatePayload::class.java.getDeclaredConstructor(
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
                    Boolean::class.javaObjectType,
                    Int::class.javaPrimitiveType,
                    DefaultConstructorMarker::class.java
                )
            // Caching after the lookup means the reflective getDeclaredConstructor call normally
            // happens only once per adapter instance.
            this.constructorRef = localConstructor
            // Bits still set tell the constructor which arguments to replace with their defaults.
            // Because every default is null, a key given as explicit null and a missing key
            // produce equal objects.
            return localConstructor.newInstance(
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
                draft,
                mask,
                null
            )
        }
    }

    /**
     * Unlike the nested nullable adapters, this adapter does not accept a null payload; the
     * exception text points to nullSafe() as the way to allow one.
     */
    override fun toJson(writer: JsonWriter, value_: RecipeUpdatePayload?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }

        // Every key is named in a fixed order, and whether a null property appears as null or is
        // dropped is left to the writer's serializeNulls setting and to each nested adapter.
        writer.beginObject()
        writer.name("name")
        nullableStringAdapter.toJson(writer, value_.name)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("auto_naming")
        nullableBooleanAdapter.toJson(writer, value_.autoNaming)
        writer.name("image")
        // The image adapter decides the output here; if the Moshi instance supplies
        // ImageUpdatePayload.JsonAdapter, Delete forces "image": null even when nulls are
        // otherwise dropped.
        nullableImageUpdatePayloadAdapter.toJson(writer, value_.image)
        writer.name("serving")
        nullableStringAdapter.toJson(writer, value_.serving)
        writer.name("ingredients")
        nullableListOfIngredientAdapter.toJson(writer, value_.ingredients)
        writer.name("service_data")
        nullableServiceDataAdapter.toJson(writer, value_.serviceData)
        writer.name("shared")
        nullableBooleanAdapter.toJson(writer, value_.shared)
        writer.name("published")
        nullableBooleanAdapter.toJson(writer, value_.published)
        writer.name("guide_status_update")
        nullableIntAdapter.toJson(writer, value_.guideStatusUpdate)
        writer.name("draft")
        nullableBooleanAdapter.toJson(writer, value_.draft)
        writer.endObject()
    }
}
